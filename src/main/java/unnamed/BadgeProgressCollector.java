/*
 * Combines the collected stamps with the badge definitions from the view model's pack store,
 * producing one progress record per badge and returning them sorted. invoke builds a fresh
 * collector that carries the stamp list and runs invokeSuspend on it straight away. invokeSuspend
 * returns the sorted list directly. It indexes the stamps by key, then for each badge keeps the
 * stamp ids found in that index. When every id of a badge is found, the newest of its stamps
 * supplies the award time and source.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BadgeProgressCollector extends SuspendLambdaBase implements Function3 {
    /**
     * Stamp list handed over by invoke; invokeSuspend reads it before anything else.
     */
    public List collected;
    public final GameViewModel viewModel;

    public BadgeProgressCollector(GameViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object stamps, Object count, Object continuation) {
        List list = (List) stamps;
        BadgeProgressCollector collector = new BadgeProgressCollector(this.viewModel, (Continuation) continuation);
        collector.collected = list;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List collected = this.collected;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList badges = viewModel.appContainer.packStore.definitions();

        // collected stamps by key, merged per key
        HashMap stampsByKey = new HashMap<>(collected.size());
        for (CollectedStamp stamp : (List<CollectedStamp>) collected) {
            String key = stamp.key;
            // A new merge function is built for every stamp. When a key repeats, HashMap.merge
            // calls it with the stored and the incoming stamp and keeps its result, so it decides
            // which duplicate survives.
            MergeLambda mergeLambda = new MergeLambda(0);
            MergeFunction merge = new MergeFunction();
            merge.function = mergeLambda;
            VarHandle.storeStoreFence();
            stampsByKey.merge(key, stamp, merge);
        }

        // One record is added per badge, in definition order, before the final sort.
        ArrayList progressList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(badges, 10));
        int badgeCount = badges.size();
        int index = 0;
        while (index < badgeCount) {
            Object item = badges.get(index);
            index++;
            LevelDefinition badge = (LevelDefinition) item;
            Iterable stampIds = badge.stampIds;
            ArrayList earned = new ArrayList<>();
            // earned keeps the badge's own id order. Example: ids [a, b, c] with stamps stored
            // only for a and c give earned [a, c]; its size 2 differs from 3, so there is no
            // award.
            for (Object id : stampIds) {
                if (stampsByKey.containsKey((String) id)) {
                    earned.add(id);
                }
            }

            String awardedSource = null;
            CollectedStamp latest;
            // a badge is awarded only when all of its stamps were collected
            if (earned.size() == badge.stampIds.size() && !earned.isEmpty()) {
                // Without the isEmpty check, a badge with no stamp ids would pass as awarded
                // because 0 == 0. getValue cannot miss here, since every id in earned was found in
                // stampsByKey.
                ArrayList earnedStamps = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(earned, 10));
                int earnedCount = earned.size();
                int position = 0;
                while (position < earnedCount) {
                    Object id = earned.get(position);
                    position++;
                    earnedStamps.add((CollectedStamp) MapsKt.getValue(stampsByKey, (String) id));
                }

                Iterator awardedAt = earnedStamps.iterator();
                if (!awardedAt.hasNext()) {
                    CoroutineError.throwNoSuchElement();
                    return null;
                }

                // Keeps the stamp with the greatest timestampMs, and the strict < keeps the
                // earlier one on ties. Example: timestamps 100, 300, 300 select the first 300
                // stamp, and its source becomes awardedSource.
                Object maxElement = awardedAt.next();
                if (awardedAt.hasNext()) {
                    long maxTimestamp = ((CollectedStamp) maxElement).timestampMs;
                    do {
                        Object next = awardedAt.next();
                        long timestamp = ((CollectedStamp) next).timestampMs;
                        if (maxTimestamp < timestamp) {
                            maxTimestamp = timestamp;
                            maxElement = next;
                        }
                    } while (awardedAt.hasNext());
                }

                latest = (CollectedStamp) maxElement;
            } else {
                latest = null;
            }

            // For a badge that is not awarded, both awardedTs and awardedSource stay null.
            Long awardedTs = latest != null ? Long.valueOf(latest.timestampMs) : null;
            if (latest != null) {
                awardedSource = latest.source;
            }

            BadgeProgress progress = new BadgeProgress();
            progress.badge = badge;
            progress.earnedKeys = earned;
            progress.awardedTsEpochMs = awardedTs;
            progress.awardedSource = awardedSource;
            // The fence orders the field writes above before the record is added to the list. The
            // same pattern follows each object built in this file.
            VarHandle.storeStoreFence();
            progressList.add(progress);
        }

        // The selector is wrapped in one ComparatorLambda, which is wrapped in another. Each layer
        // is stored in the next one's inner field before use, and the outermost is handed to
        // sortedWith.
        SelectorLambda selector = new SelectorLambda(8);
        ComparatorLambda byAward = new ComparatorLambda(2);
        byAward.inner = selector;
        VarHandle.storeStoreFence();
        ComparatorLambda comparator = new ComparatorLambda(1);
        comparator.inner = byAward;
        VarHandle.storeStoreFence();

        return StampCollections.sortedWith(progressList, comparator);
    }
}
