package unnamed

import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.view.Gravity
import javax.net.ssl.SSLSocket

// The types SnapshotPolicy's kinds work with: OkHttp's deferred socket adapter factory, androidx.window's
// metrics calculator and Material3's outlined text field (colours, container, decoration box).

/** OkHttp's DeferredSocketAdapter.Factory. */
interface SocketProvider {
    fun isConscryptSocket(socket: SSLSocket): Boolean

    fun openSocketAdapter(socket: SSLSocket): SocketAdapter
}

/** Compose's SnapshotMutationPolicy. */
interface EquivalencePolicy {
    fun equivalent(o: Any?, o1: Any?): Boolean
}

/** androidx.window's WindowMetricsCalculator. */
interface WindowMetricsProvider {
    fun createWindowMetrics(wrapper: ContextWrapper, lifecycle: LifecycleSource): WindowMetricsHolder

    fun clearEntries(cache: CacheHandle)
}

interface PolicyMarker

fun interface CacheHandle {
    fun clear()
}

class NullHolder(@JvmField val kind: Int)

class SpecialPolicy(@JvmField val kind: Int)

class PolicyHolder

/** androidx.window's WindowMetrics. */
class WindowMetricsHolder(@JvmField val bounds: Rect, @JvmField val density: Float)

class LifecycleSource {
    companion object {
        /** Alignment.Start, as a gravity. */
        @JvmField val defaultToken: Any = Gravity.START
    }
}

/** Material3's ColorScheme: the theme's colours and the outlined text field colours cached on it. */
class ColorHolder(@JvmField val theme: AppThemePalettes) {
    @JvmField var colorScheme: ColorSchemeData? = null
}

object TokenColors {
    /** ColorScheme.fromToken; the roles ColorTokens.resolve has no entry for take the palette's accent, border and negative colours. */
    @JvmStatic
    fun fromToken(holder: ColorHolder, role: ColorRole): Long = when (role) {
        ColorRole.Primary -> holder.theme.b.e
        ColorRole.Outline -> holder.theme.b.i
        ColorRole.Error -> holder.theme.b.h
        else -> ColorTokens.resolve(holder.theme, role)
    }
}

/** Material3's TextFieldColors. */
data class ColorSchemeData(
    val focusedTextColor: Long, val unfocusedTextColor: Long, val disabledTextColor: Long, val errorTextColor: Long,
    val focusedContainerColor: Long, val unfocusedContainerColor: Long, val disabledContainerColor: Long,
    val errorContainerColor: Long, val cursorColor: Long, val errorCursorColor: Long, val contentColor: ContentColors,
    val focusedIndicatorColor: Long, val unfocusedIndicatorColor: Long, val disabledIndicatorColor: Long,
    val errorIndicatorColor: Long, val focusedLeadingIconColor: Long, val unfocusedLeadingIconColor: Long,
    val disabledLeadingIconColor: Long, val errorLeadingIconColor: Long, val focusedTrailingIconColor: Long,
    val unfocusedTrailingIconColor: Long, val disabledTrailingIconColor: Long, val errorTrailingIconColor: Long,
    val focusedLabelColor: Long, val unfocusedLabelColor: Long, val disabledLabelColor: Long, val errorLabelColor: Long,
    val focusedPlaceholderColor: Long, val unfocusedPlaceholderColor: Long, val disabledPlaceholderColor: Long,
    val errorPlaceholderColor: Long, val focusedSupportingTextColor: Long, val unfocusedSupportingTextColor: Long,
    val disabledSupportingTextColor: Long, val errorSupportingTextColor: Long, val focusedPrefixColor: Long,
    val unfocusedPrefixColor: Long, val disabledPrefixColor: Long, val errorPrefixColor: Long,
    val focusedSuffixColor: Long, val unfocusedSuffixColor: Long, val disabledSuffixColor: Long,
    val errorSuffixColor: Long,
)

/** Compose's Dp, boxed. */
data class WidthValue(@JvmField val value: Float) {
    companion object {
        @JvmStatic fun of(value: Float) = WidthValue(value)
    }
}

object TypeConverters {
    /** Dp.VectorConverter: a Dp's one animated float. */
    @JvmField val dp: (Any?) -> Float = { (it as WidthValue).value }
}

enum class MotionKind { FastEffects, FastSpatial }

object MotionSpecs {
    /** MotionScheme's spec for a token; the stand-in does not animate, so the token stands for its spec. */
    @JvmStatic fun specFor(kind: MotionKind, composer: Composer): Any = kind
}

object InteractionStates {
    /** collectIsFocusedAsState: the stand-in's GestureState records no interactions, so never focused. */
    @JvmStatic fun observe(source: GestureState, composer: Composer, changed: Int): ComposeState =
        RuntimeSupport.rememberUpdated(false, composer)
}

object ColorAnimations {
    /** animateColorAsState: the stand-in does not animate, the state holds the target. */
    @JvmStatic fun animate(color: Long, spec: Any?, composer: Composer): ComposeState =
        RuntimeSupport.rememberUpdated(ComposeColor.a(color), composer)
}

object DpAnimations {
    /** animateValueAsState: the stand-in does not animate, the state holds the target. */
    @JvmStatic fun animateValue(
        target: Any?, converter: Any?, spec: Any?, finishedListener: Any?, label: String, composer: Composer,
        changed: Int, defaults: Int,
    ): ComposeState = RuntimeSupport.rememberUpdated(target, composer)
}

object ModifierOps {
    /** Modifier.border; a shape other than a RoundedCornerShape gets a square border. */
    @JvmStatic fun border(modifier: ModifierChain, width: Float, brush: PaintBrush, shape: Any?): ModifierChain =
        ColorAndEqualsShortcuts.border(modifier, width, brush, shape as? RoundedCornerShape)
}

object ModifierSource {
    /** The text context menu's icon size, 24 dp. */
    const val defaultSize = 24f
}

/** Reads the current colour on each draw (Compose ColorProducer). */
class ColorSource {
    @JvmField var provider: () -> Any? = { null }
}

/** The text field container's draw block (kind 7): fills the area with the source's colour. */
class DrawBlock(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var shape: Any? = null
    @JvmField var colorSource: ColorSource? = null

    override fun invoke(p1: Any?): Any? {
        PaintScope.drawRect(p1 as PaintScope, (colorSource!!.provider() as ComposeColor).value, 0L, 0L, 6)
        return Unit
    }
}

/** Draws an Android drawable over the whole area (kind 6). */
class DrawableHandler(@JvmField val kind: Int) : Function1<Any?, Any?> {
    lateinit var drawable: Drawable

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PaintScope
        val size = scope.size()
        drawable.setBounds(0, 0, Float.fromBits((size ushr 32).toInt()).toInt(), Float.fromBits(size.toInt()).toInt())
        drawable.draw(scope.canvas)
        return Unit
    }
}

object ChildrenLayout {
    private const val BOX = 0x426f7820

    /** Box(modifier) with no content: an empty node the modifier sizes and draws. */
    @JvmStatic fun place(modifier: ModifierChain, composer: Composer, changed: Int) {
        val view = (composer as ComposerImpl).emit<NodeLayout>(BOX) { NodeLayout(it) }
        NodeLayout.applyModifier(view, modifier)
    }
}

/** Compose's PaddingValues. */
class ContentPadding(
    @JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float,
)

/** Compose's VisualTransformation. */
fun interface FlowEventHolder {
    fun transform(text: LabelHolder): TransformedLabel
}

/** Compose's AnnotatedString, plain text only. */
class LabelHolder(@JvmField val text: String)

/** Compose's TransformedText. */
class TransformedLabel(@JvmField val label: LabelHolder)

/** Where the label sits when the field is minimised and when it is expanded. */
class LabelStyle {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}

/** The label run as TextFieldLabelScope content (kind 1). */
class RenderBlock(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField var content: Function2<Any?, Any?, Any?>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? = content!!.invoke(composer, changed)
}

object NamedLabel {
    /** Material3's CommonDecorationBox, reduced: the container, the label, the placeholder while the text is empty, then the field. */
    @JvmStatic fun render(
        text: String, innerTextField: Function2<Any?, Any?, Any?>, style: LabelStyle, label: Function2<Any?, Any?, Any?>?,
        placeholder: Function2<Any?, Any?, Any?>, singleLine: Boolean, enabled: Boolean, interactionSource: GestureState,
        padding: ContentPadding, colors: ColorSchemeData, container: Function2<Any?, Any?, Any?>, composer: Composer,
        changed: Int, changed1: Int,
    ) {
        container(composer, 0)
        label?.invoke(composer, 0)
        if (text.isEmpty()) placeholder(composer, 0)
        innerTextField(composer, 0)
    }
}

/** SnapshotPolicy.animateEffect's restart block. */
class IndicatorRestarter : (Any?, Any?) -> Any? {
    lateinit var owner: SnapshotPolicy
    var enabled = false
    lateinit var pressed: GestureState
    lateinit var modifier: ModifierChain
    lateinit var colorScheme: ColorSchemeData
    lateinit var state: SizedPainterFactory
    var expandedSize = 0f
    var collapsedSize = 0f
    var changed = 0
    var defaults = 0

    override fun invoke(composer: Any?, flags: Any?): Any? {
        owner.animateEffect(enabled, pressed, modifier, colorScheme, state, expandedSize, collapsedSize,
            composer as Composer, Animate.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** SnapshotPolicy.renderLabel's restart block. */
class LabelRestarter : (Any?, Any?) -> Any? {
    lateinit var owner: SnapshotPolicy
    lateinit var value: String
    lateinit var innerTextField: Function2<Any?, Any?, Any?>
    var enabled = false
    var singleLine = false
    lateinit var visualTransformation: FlowEventHolder
    lateinit var interactionSource: GestureState
    var label: Function2<Any?, Any?, Any?>? = null
    lateinit var placeholder: Function2<Any?, Any?, Any?>
    lateinit var colors: ColorSchemeData
    lateinit var contentPadding: ContentPadding
    lateinit var container: Function2<Any?, Any?, Any?>
    var changed = 0

    override fun invoke(composer: Any?, flags: Any?): Any? {
        owner.renderLabel(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label,
            placeholder, colors, contentPadding, container, composer as Composer, Animate.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** SnapshotPolicy.renderDrawable's restart block. */
class DrawableRestarter(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    lateinit var owner: SnapshotPolicy
    lateinit var drawable: Drawable

    override fun invoke(composer: Any?, flags: Any?): Any? {
        owner.renderDrawable(drawable, composer as Composer, Animate.updateChangedFlags(1))
        return Unit
    }
}

/** SnapshotPolicy.renderIcon's restart block (kinds 0 and 1, one for each return). */
class IconRestarter(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    lateinit var owner: SnapshotPolicy
    lateinit var icon: Icon

    override fun invoke(composer: Any?, flags: Any?): Any? {
        owner.renderIcon(icon, composer as Composer, Animate.updateChangedFlags(1))
        return Unit
    }
}
