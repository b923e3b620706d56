package unnamed;

import android.widget.Button;
import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The stats and history screen: the "first" counts of GameViewModel.statsState, the badges of
 * progressState (LayerContent's checklists), the days with logged
 * points month by month (yearMonthPicker), and a day's totals (ComposeLambda kind 3 heads the day
 * view). The container's track points and user events feed the history (SyncContext "Stats and
 * history").
 */
public final class StatsScreensKt {
    /** How a day is named in the history list, e.g. "Mon 3 Mar 2025". */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.getDefault());
    private static final DateTimeFormatter MONTH_FORMAT = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
    /** The check mark of a collected landmark (green). */
    private static final long BADGE_EARNED = HudColorPalette.pack(0xFF2E7D32);
    /** The day summary's state before its load answers. */
    private static final Object LOADING = new Object();

    private StatsScreensKt() {
    }

    /**
     * The year-month picker: "«", "‹", title, "›", "»". The back buttons call back(12) and back(1),
     * the forward ones forward(1) and forward(12); canShift(months, negative backwards) enables each
     * button; title is the composable between them.
     */
    public static void yearMonthPicker(Function1 back, Function1 forward, Function2 title, Function1 canShift, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(0x5747_0100);
        NodeLayout row = c.startNode(0x5747_0101, NodeLayout::new);
        row.setPolicy(new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.ROW, null, null, false));
        shiftButton(0x5747_0102, "\u00AB", back, 12, -12, canShift, c);
        shiftButton(0x5747_0103, "\u2039", back, 1, -1, canShift, c);
        title.invoke(c, 0);
        shiftButton(0x5747_0104, "\u203A", forward, 1, 1, canShift, c);
        shiftButton(0x5747_0105, "\u00BB", forward, 12, 12, canShift, c);
        c.endNode();
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            RecomposeBlock restart = new RecomposeBlock(0);
            restart.arg1 = back;
            restart.arg2 = forward;
            restart.arg3 = title;
            restart.arg4 = canShift;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    private static void shiftButton(int key, String text, Function1 shift, int months, int signed, Function1 canShift, ComposerImpl c) {
        Button button = c.emit(key, Button::new);
        button.setText(text);
        button.setEnabled(Boolean.TRUE.equals(canShift.invoke(signed)));
        button.setOnClickListener(v -> shift.invoke(months));
    }

    /**
     * The stats and history screen as a dialog; onClose runs on back or "Close". The days with logged
     * points are read once per opening; a tapped day opens its day view.
     */
    public static void statsScreen(GameViewModel model, Function0<Object> onClose, ComposerImpl composer, int changed) {
        composer.startGroup(0x5747_0200);
        SyncContext container = model.appContainer;
        ZoneId zone = ZoneId.systemDefault();
        SnapshotMutableStateImpl counts = SnapshotStateKt.i(model.statsState, composer);
        SnapshotMutableStateImpl badges = SnapshotStateKt.i(model.progressState, composer);
        SnapshotMutableStateImpl landmarks = SnapshotStateKt.i(model.languagesState, composer);
        SnapshotMutableStateImpl month = (SnapshotMutableStateImpl) composer.remember(null, () -> SnapshotStateKt.A(YearMonth.now()));
        SnapshotMutableStateImpl day = (SnapshotMutableStateImpl) composer.remember(null, () -> SnapshotStateKt.A(null));
        SnapshotMutableStateImpl days = (SnapshotMutableStateImpl) composer.remember(null, () -> {
            SnapshotMutableStateImpl loaded = SnapshotStateKt.A(null);
            container.loadLoggedDays(result -> {
                loaded.setValue(result);
                return Unit.INSTANCE;
            });
            return loaded;
        });
        boolean miles = Boolean.TRUE.equals(container.preferences.useMiles.getValue());
        Function2<Object, Object, Object> content = (inner, ignored) -> {
            ComposerImpl c = (ComposerImpl) inner;
            ViewWidgets.column(0x5747_0202, null, ColumnScope.INSTANCE, (Function3<Object, Object, Object, Object>) (scope, c2, ch) -> {
                ComposerImpl body = (ComposerImpl) c2;
                LocalDate shown = (LocalDate) day.getValue();
                if (shown == null) {
                    body.startGroup(0x5747_0210);
                    statsList((Map) counts.getValue(), body);
                    badgeList((List) badges.getValue(), (Map) landmarks.getValue(), body);
                    historyList(month, days, day, body);
                    AppComposeKt.d("Close", onClose, null, false, body, 0);
                    body.endGroup();
                } else {
                    body.startGroup(0x5747_0211);
                    dayView(shown, container, zone, miles, () -> {
                        day.setValue(null);
                        return Unit.INSTANCE;
                    }, body);
                    body.endGroup();
                }
                return Unit.INSTANCE;
            }, c, 0);
            return Unit.INSTANCE;
        };
        ViewWidgets.dialog(onClose, content, composer);
        composer.endGroup();
    }

    /** The "first" counts (statsState): one line per kind, in first-seen order. */
    private static void statsList(Map counts, ComposerImpl c) {
        AppComposeKt.f("Stats", null, null, c, 0, 6);
        if (counts == null || counts.isEmpty()) {
            AppComposeKt.i("No firsts yet.", null, null, 16L, null, c, 0, 0);
            return;
        }
        for (Object entry : counts.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String kind = ((EventType) e.getKey()).name.toLowerCase(Locale.ROOT).replace('_', ' ');
            c.startGroup(kind.hashCode());
            AppComposeKt.i("First " + kind + ": " + e.getValue(), null, null, 16L, null, c, 0, 0);
            c.endGroup();
        }
    }

    /** The badges of the installed packs (progressState), each with its checklist (LayerContent). */
    private static void badgeList(List badges, Map landmarks, ComposerImpl c) {
        if (badges == null || badges.isEmpty()) {
            return;
        }
        AppComposeKt.f("Badges", null, null, c, 0, 6);
        for (Object item : badges) {
            LayerContent checklist = new LayerContent(1);
            checklist.first = item;
            checklist.second = landmarks;
            checklist.color = BADGE_EARNED;
            VarHandle.storeStoreFence();
            checklist.drawLayer(c, 0);
        }
    }

    /** The month picker over the logged days and that month's days, each a button to its day view. */
    private static void historyList(SnapshotMutableStateImpl month, SnapshotMutableStateImpl days, SnapshotMutableStateImpl day, ComposerImpl c) {
        AppComposeKt.f("History", null, null, c, 0, 6);
        List<LocalDate> logged = (List<LocalDate>) days.getValue();
        YearMonth shown = (YearMonth) month.getValue();
        Function1 back = months -> {
            month.setValue(((YearMonth) month.getValue()).minusMonths((Integer) months));
            return Unit.INSTANCE;
        };
        Function1 forward = months -> {
            month.setValue(((YearMonth) month.getValue()).plusMonths((Integer) months));
            return Unit.INSTANCE;
        };
        // A month can be shown when it lies between the first logged month and this month.
        Function1 canShift = months -> {
            YearMonth target = shown.plusMonths((Integer) months);
            YearMonth first = logged == null || logged.isEmpty() ? YearMonth.now() : YearMonth.from(logged.get(0));
            return !target.isBefore(first) && !target.isAfter(YearMonth.now());
        };
        Function2 title = (inner, ignored) -> {
            AppComposeKt.i(shown.format(MONTH_FORMAT), null, null, 16L, null, (ComposerImpl) inner, 0, 0);
            return Unit.INSTANCE;
        };
        yearMonthPicker(back, forward, title, canShift, c, 0);
        if (logged == null) {
            AppComposeKt.i("Loading\u2026", null, null, 16L, null, c, 0, 0);
            return;
        }
        boolean any = false;
        for (LocalDate date : logged) {
            if (!YearMonth.from(date).equals(shown)) {
                continue;
            }
            any = true;
            c.startGroup(date.hashCode());
            AppComposeKt.d(date.format(dateFormatter), () -> {
                day.setValue(date);
                return Unit.INSTANCE;
            }, null, false, c, 0);
            c.endGroup();
        }
        if (!any) {
            AppComposeKt.i("No points logged in " + shown.format(MONTH_FORMAT) + ".", null, null, 16L, null, c, 0, 0);
        }
    }

    /**
     * The day view: ComposeLambda kind 3 (the date and "Exit day view") and the day's totals from
     * its logged points and events (SyncContext.daySummary), read once per day shown.
     */
    public static void dayView(LocalDate date, SyncContext container, ZoneId zone, boolean miles, Function0<Object> exit, ComposerImpl c) {
        SnapshotMutableStateImpl summary = (SnapshotMutableStateImpl) c.remember(date, () -> {
            SnapshotMutableStateImpl loaded = SnapshotStateKt.A(LOADING);
            container.loadDaySummary(date, zone, result -> {
                loaded.setValue(result);
                return Unit.INSTANCE;
            });
            return loaded;
        });
        ComposeLambda header = new ComposeLambda(3);
        header.captured1 = exit;
        header.captured2 = new LocalDateHolder(date);
        VarHandle.storeStoreFence();
        header.invoke(ColumnScope.INSTANCE, c, 0);
        Object value = summary.getValue();
        if (value == LOADING) {
            AppComposeKt.i("Loading\u2026", null, null, 16L, null, c, 0, 0);
            return;
        }
        DailySummary totals = (DailySummary) value;
        if (totals == null || totals.points + totals.events == 0) {
            AppComposeKt.i("Nothing logged on this day.", null, null, 16L, null, c, 0, 0);
            return;
        }
        AppComposeKt.i("Points logged: " + totals.points, null, null, 16L, null, c, 0, 0);
        AppComposeKt.i("Distance: " + formatDistance(totals.distanceMeters, miles), null, null, 16L, null, c, 0, 0);
        AppComposeKt.i("From " + time(totals.firstMs, zone) + " to " + time(totals.lastMs, zone), null, null, 16L, null, c, 0, 0);
        AppComposeKt.i("Firsts: " + totals.events, null, null, 16L, null, c, 0, 0);
    }

    private static String time(long ms, ZoneId zone) {
        return Instant.ofEpochMilli(ms).atZone(zone).format(TIME_FORMAT);
    }

    /** Kilometres (or miles) with one decimal. */
    static String formatDistance(double meters, boolean miles) {
        return miles
                ? String.format(Locale.getDefault(), "%.1f mi", meters / 1609.344)
                : String.format(Locale.getDefault(), "%.1f km", meters / 1000.0);
    }
}
