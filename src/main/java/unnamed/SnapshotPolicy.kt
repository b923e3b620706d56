/*
 * Bundles several unrelated behaviours behind one class whose integer kind is its only
 * per-instance state, with ready-made instances held in the companion. It answers socket questions
 * by checking a socket's class name and by reflecting into its class chain, reports window bounds
 * and density, clears a cache, and compares values by a rule chosen from kind. The Compose-style
 * functions resolve text-field colors, draw the field's indicator and container, lay out its
 * decoration, and draw a drawable or icon. Each of those functions opens a restart group, compares
 * its arguments into change flags, runs or skips its body, and then registers a restarter holding
 * the same arguments.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.view.WindowManager
import java.util.Objects
import javax.net.ssl.SSLSocket

/**
 * kind is the only per-instance state, and only equivalentTo and toString read it; every other
 * member behaves the same for all kinds.
 */
class SnapshotPolicy(@JvmField val kind: Int) : SocketProvider, EquivalencePolicy, WindowMetricsProvider, PolicyMarker {

    /**
     * Preset instances are created once when the companion loads. Only kinds 1, 10, 15 and 16 are
     * given their own behaviour in equivalentTo or toString.
     */
    companion object {
        @JvmField val variant0 = SnapshotPolicy(0)
        /**
         * With kind 1, equivalentTo returns false even for the same object.
         */
        @JvmField val neverEqual = SnapshotPolicy(1)
        @JvmField val variant2 = SnapshotPolicy(2)
        @JvmField val variant3 = SnapshotPolicy(3)
        @JvmField val nullHolder1 = NullHolder(1)
        @JvmField val nullHolder0 = NullHolder(0)
        @JvmField val variant5 = SnapshotPolicy(5)
        @JvmField val variant6 = SnapshotPolicy(6)
        @JvmField val variant7 = SnapshotPolicy(7)
        @JvmField val variant8 = SnapshotPolicy(8)
        @JvmField val variant9 = SnapshotPolicy(9)
        /**
         * With kind 10, equivalentTo compares by identity, so two equal but distinct strings are
         * not equivalent.
         */
        @JvmField val referentialEquality = SnapshotPolicy(10)
        @JvmField val variant11 = SnapshotPolicy(11)
        @JvmField val variant12 = SnapshotPolicy(12)
        @JvmField val variant13 = SnapshotPolicy(13)
        @JvmField val holder6 = SpecialPolicy(6)
        @JvmField val holder7 = SpecialPolicy(7)
        @JvmField val holder8 = SpecialPolicy(8)
        @JvmField val holder9 = SpecialPolicy(9)
        /**
         * With kind 15, toString returns "Start", while equivalentTo falls back to ==.
         */
        @JvmField val start = SnapshotPolicy(15)
        /**
         * With kind 16, equivalentTo uses ==, so two distinct strings with the same text are
         * equivalent.
         */
        @JvmField val structuralEquality = SnapshotPolicy(16)
        @JvmField val variant17 = SnapshotPolicy(17)
        @JvmField val variant18 = SnapshotPolicy(18)
        @JvmField val holder11 = SpecialPolicy(11)
        @JvmField val holder12 = SpecialPolicy(12)
        @JvmField val variant20 = SnapshotPolicy(20)
        @JvmField val variant21 = SnapshotPolicy(21)
        @JvmField val holder15 = SpecialPolicy(15)
        @JvmField val variant23 = SnapshotPolicy(23)
        @JvmField val policyHolder = PolicyHolder()

        // Returns the cached color set of the holder, refreshing its content colors, or builds and caches a new one.
        @JvmStatic
        fun resolveColors(holder: ColorHolder, composer: Composer): ColorSchemeData {
            // When the holder already has a cached scheme, that scheme is reused and only its
            // content color is checked against the current composition.
            var scheme = holder.colorScheme
            if (scheme == null) {
                // Each branch opens and closes its own replace group with a distinct key, so the
                // composer records a different group for the cached and the uncached path.
                composer.startReplaceGroup(390452338)
                composer.end(false)
            } else {
                composer.startReplaceGroup(390452339)
                val contentColor = composer.consume(ContentColorLocal.current) as ContentColors
                // A copy is made only when the content color differs, keeping every other color.
                // It is stored back on the holder so the next call skips this copy.
                if (scheme.contentColor != contentColor) {
                    scheme = scheme.copy(
                        scheme.focusedTextColor, scheme.unfocusedTextColor, scheme.disabledTextColor,
                        scheme.errorTextColor, scheme.focusedContainerColor, scheme.unfocusedContainerColor,
                        scheme.disabledContainerColor, scheme.errorContainerColor, scheme.cursorColor,
                        scheme.errorCursorColor, contentColor, scheme.focusedIndicatorColor,
                        scheme.unfocusedIndicatorColor, scheme.disabledIndicatorColor, scheme.errorIndicatorColor,
                        scheme.focusedLeadingIconColor, scheme.unfocusedLeadingIconColor,
                        scheme.disabledLeadingIconColor, scheme.errorLeadingIconColor,
                        scheme.focusedTrailingIconColor, scheme.unfocusedTrailingIconColor,
                        scheme.disabledTrailingIconColor, scheme.errorTrailingIconColor, scheme.focusedLabelColor,
                        scheme.unfocusedLabelColor, scheme.disabledLabelColor, scheme.errorLabelColor,
                        scheme.focusedPlaceholderColor, scheme.unfocusedPlaceholderColor,
                        scheme.disabledPlaceholderColor, scheme.errorPlaceholderColor,
                        scheme.focusedSupportingTextColor, scheme.unfocusedSupportingTextColor,
                        scheme.disabledSupportingTextColor, scheme.errorSupportingTextColor,
                        scheme.focusedPrefixColor, scheme.unfocusedPrefixColor, scheme.disabledPrefixColor,
                        scheme.errorPrefixColor, scheme.focusedSuffixColor, scheme.unfocusedSuffixColor,
                        scheme.disabledSuffixColor, scheme.errorSuffixColor
                    )
                    holder.colorScheme = scheme
                }
                composer.end(false)
            }
            // The scheme is still null here only when the holder had none cached, so a full scheme
            // is built once per holder.
            if (scheme == null) {
                composer.startReplaceGroup(-1788321191)
                // Disabled entries take the token color through ComposeColor.copy with 0.38f, and
                // the disabled indicator with 0.12f. All four container colors are transparent.
                // Focused, unfocused and error placeholders share one token, the disabled
                // placeholder reuses the disabledText token, and the prefix and suffix entries
                // each come from a single token.
                val created = ColorSchemeData(
                    TokenColors.fromToken(holder, ColorTokens.focusedText),
                    TokenColors.fromToken(holder, ColorTokens.unfocusedText),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.disabledText)),
                    TokenColors.fromToken(holder, ColorTokens.errorText),
                    ComposeColor.transparent,
                    ComposeColor.transparent,
                    ComposeColor.transparent,
                    ComposeColor.transparent,
                    TokenColors.fromToken(holder, ColorTokens.cursor),
                    TokenColors.fromToken(holder, ColorTokens.errorCursor),
                    composer.consume(ContentColorLocal.current) as ContentColors,
                    TokenColors.fromToken(holder, ColorTokens.focusedIndicator),
                    TokenColors.fromToken(holder, ColorTokens.unfocusedIndicator),
                    ComposeColor.copy(0.12f, TokenColors.fromToken(holder, ColorTokens.disabledIndicator)),
                    TokenColors.fromToken(holder, ColorTokens.errorIndicator),
                    TokenColors.fromToken(holder, ColorTokens.focusedLeadingIcon),
                    TokenColors.fromToken(holder, ColorTokens.unfocusedLeadingIcon),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.disabledLeadingIcon)),
                    TokenColors.fromToken(holder, ColorTokens.errorLeadingIcon),
                    TokenColors.fromToken(holder, ColorTokens.focusedTrailingIcon),
                    TokenColors.fromToken(holder, ColorTokens.unfocusedTrailingIcon),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.disabledTrailingIcon)),
                    TokenColors.fromToken(holder, ColorTokens.errorTrailingIcon),
                    TokenColors.fromToken(holder, ColorTokens.focusedLabel),
                    TokenColors.fromToken(holder, ColorTokens.unfocusedLabel),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.disabledLabel)),
                    TokenColors.fromToken(holder, ColorTokens.errorLabel),
                    TokenColors.fromToken(holder, ColorTokens.placeholder),
                    TokenColors.fromToken(holder, ColorTokens.placeholder),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.disabledText)),
                    TokenColors.fromToken(holder, ColorTokens.placeholder),
                    TokenColors.fromToken(holder, ColorTokens.focusedSupportingText),
                    TokenColors.fromToken(holder, ColorTokens.unfocusedSupportingText),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.disabledSupportingText)),
                    TokenColors.fromToken(holder, ColorTokens.errorSupportingText),
                    TokenColors.fromToken(holder, ColorTokens.prefix),
                    TokenColors.fromToken(holder, ColorTokens.prefix),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.prefix)),
                    TokenColors.fromToken(holder, ColorTokens.prefix),
                    TokenColors.fromToken(holder, ColorTokens.suffix),
                    TokenColors.fromToken(holder, ColorTokens.suffix),
                    ComposeColor.copy(0.38f, TokenColors.fromToken(holder, ColorTokens.suffix)),
                    TokenColors.fromToken(holder, ColorTokens.suffix)
                )
                // Caching on the holder sends later calls down the cached branch, where only the
                // content color can change.
                holder.colorScheme = created
                composer.end(false)
                return created
            }
            composer.startReplaceGroup(-1788515437)
            composer.end(false)
            return scheme
        }
    }

    /**
     * Compares the exact runtime class name, so a class outside that package never matches, even
     * if its superclass is inside it.
     */
    override fun isConscryptSocket(socket: SSLSocket): Boolean {
        val className = socket.javaClass.name
        val conscryptPrefix = "com.google.android.gms.org.conscrypt."
        return className.startsWith(conscryptPrefix)
    }

    @Throws(NoSuchMethodException::class)
    override fun openSocketAdapter(socket: SSLSocket): SocketAdapter {
        val socketType = socket.javaClass
        var current: Class<*> = socketType
        // Walks up the class chain until a class whose simple name is OpenSSLSocketImpl is found.
        // The match ignores the package. Reaching a null superclass, past Object, throws
        // AssertionError.
        while (current.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketType")
        }
        val adapter = AndroidSocketAdapter()
        adapter.socketClass = current
        adapter.setUseSessionTicketsMethod =
            current.getDeclaredMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
        current.getMethod("setHostname", String::class.java)
        adapter.getAlpnProtocolMethod = current.getMethod("getAlpnSelectedProtocol")
        adapter.setAlpnProtocolsMethod = current.getMethod("setAlpnProtocols", ByteArray::class.java)
        return adapter
    }

    override fun clearEntries(cache: CacheHandle) {
        cache.clear()
    }

    override fun createWindowMetrics(wrapper: ContextWrapper, lifecycle: LifecycleSource): WindowMetricsHolder {
        // The !! throws if the context yields no WindowManager. The bounds come from the current
        // window metrics, and density from the resources of the same wrapper.
        val systemService = wrapper.getSystemService(WindowManager::class.java)!!
        val density = wrapper.resources.displayMetrics.density
        return WindowMetricsHolder(
            Objects.requireNonNull(systemService.currentWindowMetrics.bounds),
            density
        )
    }

    // Draws the animated indicator stroke and container of a text field.
    fun animateEffect(
        enabled: Boolean,
        pressed: GestureState,
        modifier: ModifierChain,
        colorScheme: ColorSchemeData,
        state: SizedPainterFactory,
        expandedSize: Float,
        collapsedSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Mutable copies let the defaults step replace the sizes, and let the restarter capture
        // the values actually used.
        var expanded = expandedSize
        var collapsed = collapsedSize
        composer.startRestartGroup(1035477640)
        // Each parameter gets its own pair of bits: the higher value (4, 256, and so on) when the
        // composer reports a change, the lower one (2, 128) otherwise. Caller-supplied bits in
        // changed are merged in.
        var dirty = (if (composer.changed(enabled)) 4 else 2) or changed or
            (if (composer.changed(false)) 32 else 16) or (if (composer.changed(pressed)) 256 else 128)
        // Bit 8 of defaults means no modifier was supplied. The defaults step then replaces it
        // with EmptyModifier.a.
        val modifierDefault = defaults and 8
        var resolvedModifier: ModifierChain
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            resolvedModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        } else {
            resolvedModifier = modifier
        }
        var flags = dirty or (if (composer.changed(colorScheme)) 16384 else 8192) or
            (if (composer.changed(state)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            // A size whose default bit (0x40 or 0x80) is set is never compared and is marked as
            // unchanged.
            val bit = if ((defaults and 0x40) == 0 && composer.changed(expanded)) 1048576 else 524288
            flags = flags or bit
        }
        if ((0xc00000 and changed) == 0) {
            val bit = if ((defaults and 0x80) == 0 && composer.changed(collapsed)) 8388608 else 4194304
            flags = flags or bit
        }
        // The second argument is false only when the masked flags equal the fixed pattern. Only
        // then may shouldExecute let the composer skip the body.
        if (composer.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
            composer.startDefaults()
            // When the caller's bit 1 is set and the stored defaults are still valid, the defaults
            // step is skipped. The default bits are cleared from flags, but the parameters keep
            // the values passed in.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0xfe3fffff.toInt()
                }
            } else {
                // Otherwise the defaults are applied. For example, with defaults = 0xC8 the
                // modifier becomes EmptyModifier.a, expanded becomes 2.0f and collapsed becomes
                // 1.0f.
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.a
                }
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                    expanded = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0xfe3fffff.toInt()
                    collapsed = 1.0f
                }
            }
            composer.endDefaults()
            // Whether the field is active comes from observing the pressed gesture state. The
            // shifted flags pass on that parameter's change bits.
            val isActive = InteractionStates.observe(pressed, composer, (flags shr 6) and 0xe).value as Boolean
            // Disabled takes precedence over active: with enabled false and isActive true, the
            // disabled indicator color is chosen.
            val indicatorColor = if (!enabled) {
                colorScheme.disabledIndicatorColor
            } else if (isActive) {
                colorScheme.focusedIndicatorColor
            } else {
                colorScheme.unfocusedIndicatorColor
            }
            val effects = MotionKind.FastEffects
            val effectsSpec = MotionSpecs.specFor(effects, composer)
            // Only an enabled field animates its color. A disabled one only remembers the target,
            // so the color switches without animating.
            val animatedColor = if (enabled) {
                composer.startReplaceGroup(-1674507999)
                val result = ColorAnimations.animate(indicatorColor, effectsSpec, composer)
                composer.end(false)
                result
            } else {
                composer.startReplaceGroup(-1674427244)
                val result = RuntimeSupport.rememberUpdated(ComposeColor.a(indicatorColor), composer)
                composer.end(false)
                result
            }
            val spatialSpec = MotionSpecs.specFor(MotionKind.FastSpatial, composer)
            // Example with the default sizes: an active field animates toward 2.0 and an inactive
            // one toward 1.0. A disabled field stays at collapsed without animating.
            val animatedWidth = if (enabled) {
                composer.startReplaceGroup(-1674245832)
                val target = if (isActive) expanded else collapsed
                val result = DpAnimations.animateValue(
                    WidthValue.of(target), TypeConverters.dp, spatialSpec, null, "DpAnimation", composer, 0, 8
                )
                composer.end(false)
                result
            } else {
                composer.startReplaceGroup(-1674063769)
                val result = RuntimeSupport.rememberUpdated(WidthValue.of(collapsed), composer)
                composer.end(false)
                result
            }
            // The stroke is rebuilt from the current animated width and color on each
            // recomposition.
            val stroke = RuntimeSupport.rememberUpdated(
                PaddingAndMiscStatics.borderStroke((animatedWidth.value as WidthValue).value, (animatedColor.value as ComposeColor).value),
                composer
            )
            // Unlike the indicator, the container color is always passed through the animation,
            // including when the field is disabled.
            val containerColor = ColorAnimations.animate(
                if (!enabled) {
                    colorScheme.disabledContainerColor
                } else if (isActive) {
                    colorScheme.focusedContainerColor
                } else {
                    colorScheme.unfocusedContainerColor
                },
                MotionSpecs.specFor(effects, composer),
                composer
            )
            val strokeValue = stroke.value as ViewModifiers.BorderStroke
            val bordered = ModifierOps.border(resolvedModifier, strokeValue.a, strokeValue.b, state)
            val colorSource = ColorSource()
            // The provider is a method reference, so the container color is read from the animated
            // state each time the provider is called, not now.
            colorSource.provider = containerColor::getValue
            val drawBlock = DrawBlock(7)
            // The same state object serves both as the border's last argument and as the draw
            // block's shape.
            drawBlock.shape = state
            drawBlock.colorSource = colorSource
            ChildrenLayout.place(CanvasAndImageComposables.drawWith(bordered, drawBlock), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // A scope exists only when the composer can restart this call. It stores the resolved
        // modifier and sizes, together with the original changed and defaults values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = IndicatorRestarter()
            restart.owner = this
            restart.enabled = enabled
            restart.pressed = pressed
            restart.modifier = resolvedModifier
            restart.colorScheme = colorScheme
            restart.state = state
            restart.expandedSize = expanded
            restart.collapsedSize = collapsed
            restart.changed = changed
            restart.defaults = defaults
            scope.block = restart
        }
    }

    // Lays out the decoration around a text field's inner content.
    fun renderLabel(
        value: String,
        innerTextField: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: FlowEventHolder,
        interactionSource: GestureState,
        label: Function2<Any?, Any?, Any?>?,
        placeholder: Function2<Any?, Any?, Any?>,
        colors: ColorSchemeData,
        contentPadding: ContentPadding,
        container: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1732281618)
        // Each parameter is compared only when the caller left its bit pair at zero. Otherwise the
        // caller's bits are kept as given.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(visualTransformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(interactionSource)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // dirty1 holds a second word of flags. It is mostly fixed bits and comparisons against
        // null, and colors is the only real argument compared here.
        val dirty1 = 0xd80000 or (if (composer.changedInstance(null)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else 128) or
            (if (composer.changedInstance(null)) 2048 else 1024) or
            (if (composer.changed(colors)) 16384 else 8192) or 0x10000
        val resolvedPadding: ContentPadding
        // The body runs unless both masked words equal their fixed patterns, which is the case in
        // which shouldExecute may allow skipping.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
            composer.startDefaults()
            val dirty2: Int
            // Only this branch keeps the caller's contentPadding. Whenever defaults are computed,
            // the padding becomes 16 on every side.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty2 = dirty1 and 0x70000.inv()
                resolvedPadding = contentPadding
            } else {
                resolvedPadding = ContentPadding(16.0f, 16.0f, 16.0f, 16.0f)
                dirty2 = dirty1 and 0x70000.inv()
            }
            composer.endDefaults()
            // The transform is redone when the flags for visualTransformation or for value show a
            // change (patterns 16384 and 4), or on first composition, when nothing has been
            // remembered yet.
            val invalid = (if ((dirty and 0xe000) == 16384) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
            var transformed = composer.rememberedValue()
            if (invalid != 0 || transformed === Composer.Empty) {
                transformed = visualTransformation.transform(LabelHolder(value))
                composer.updateRememberedValue(transformed)
            }
            // Only the text of the transformed label is passed on; the rest of the transformed
            // result is not read.
            val styledText = (transformed as TransformedLabel).label.text
            val token = LifecycleSource.defaultToken
            val style = LabelStyle()
            style.primary = token
            style.secondary = token
            val labelContent: Function2<Any?, Any?, Any?>?
            if (label == null) {
                composer.startReplaceGroup(1927058812)
                composer.end(false)
                labelContent = null
            } else {
                composer.startReplaceGroup(1927058813)
                val wrapper = RenderBlock(1)
                wrapper.content = label
                // The label is wrapped in a RenderBlock and remembered as a composable lambda, so
                // the same wrapper instance is reused across recompositions.
                labelContent = ComposableLambdas.remember(-1459717586, wrapper, composer) as Function2<Any?, Any?, Any?>
                composer.end(false)
            }
            // The bit groups of both flag words are shifted into the slot positions that
            // NamedLabel.render expects for its own parameters.
            val shifted = dirty shr 9
            val shiftedDefaults = dirty2 shl 21
            NamedLabel.render(
                styledText, innerTextField, style, labelContent, placeholder, singleLine, enabled,
                interactionSource, resolvedPadding, colors, container, composer,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or
                    (shiftedDefaults and 0x70000000),
                ((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or
                    (shifted and 0x1c00) or ((dirty shr 3) and 0xe000) or ((dirty2 shl 6) and 0x380000) or
                    0xc00000
            )
        } else {
            composer.skipToGroupEnd()
            resolvedPadding = contentPadding
        }
        // The restarter stores resolvedPadding, so a restart reuses the padding that was actually
        // laid out.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = LabelRestarter()
            restart.owner = this
            restart.value = value
            restart.innerTextField = innerTextField
            restart.enabled = enabled
            restart.singleLine = singleLine
            restart.visualTransformation = visualTransformation
            restart.interactionSource = interactionSource
            restart.label = label
            restart.placeholder = placeholder
            restart.colors = colors
            restart.contentPadding = resolvedPadding
            restart.container = container
            restart.changed = changed
            scope.block = restart
        }
    }

    /**
     * Returns false for every kind and every pair of arguments. It does not consult kind the way
     * equivalentTo does.
     */
    override fun equivalent(o: Any?, o1: Any?): Boolean {
        return false
    }

    fun renderDrawable(entry: Drawable, composer: Composer, changed: Int) {
        composer.startRestartGroup(257732500)
        // The drawable is compared by instance, not by equals.
        val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val newModifier = SizeKt.size(EmptyModifier.a, ModifierSource.defaultSize)
            val invalid = composer.changedInstance(entry)
            var result = composer.rememberedValue()
            // The DrawableHandler is recreated only when the drawable instance changes or on first
            // composition; otherwise the remembered handler draws behind the default-sized
            // modifier.
            if (invalid || result === Composer.Empty) {
                val handler = DrawableHandler(6)
                result = handler
                handler.drawable = entry
                composer.updateRememberedValue(result)
            }
            ChildrenLayout.place(CanvasAndImageComposables.drawBehind(newModifier, result as Function1<Any?, Any?>), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarter captures the drawable, so a restart draws the same one.
            val restart = DrawableRestarter(20)
            restart.owner = this
            restart.drawable = entry
            scope.block = restart
        }
    }

    fun renderIcon(entry: Icon, composer: Composer, changed: Int) {
        composer.startRestartGroup(2116504409)
        val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(AndroidLocals.context) as Context
            // The loaded drawable is remembered until either the icon or the context changes.
            val inferKey = composer.changed(entry) or composer.changed(context)
            var composerRemembered = composer.rememberedValue()
            if (inferKey || composerRemembered === Composer.Empty) {
                composerRemembered = entry.loadDrawable(context)
                composer.updateRememberedValue(composerRemembered)
            }
            val drawable = composerRemembered as Drawable?
            if (drawable == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    val restart = IconRestarter(0)
                    restart.owner = this
                    restart.icon = entry
                    scope.block = restart
                }
                return
            }
            // The fixed 48 is passed as the changed flags for renderDrawable.
            renderDrawable(drawable, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope == null) {
            return
        }
        // On the normal path the restarter is built with 1, and on the null-drawable path with 0.
        val restart = IconRestarter(1)
        restart.owner = this
        restart.icon = entry
        scope.block = restart
    }

    suspend fun delayThen(initialDelay: BranchingSuspendable, period: Double): Any? {
        // A period of zero or less skips the delay holder and returns every collected item as an
        // ArrayList.
        if (period <= 0.0) {
            return FlowSinks.collectInto(initialDelay, ArrayList<Any?>())
        }
        // Otherwise each item goes through the task into the holder, and the holder's result is
        // returned once collection ends.
        val holder = DelayHolder(period)
        val task = TaskAdapter(7)
        task.target = holder
        initialDelay.collect(task)
        return holder.result
    }

    /**
     * Example with two distinct strings holding the same text: kind 1 gives false, kind 10 gives
     * false, and any other kind gives true.
     */
    fun equivalentTo(a: Any?, b: Any?): Boolean = when (kind) {
        1 -> false
        10 -> a === b
        else -> a == b
    }

    /**
     * Kinds other than 1, 10, 15 and 16 use the default Object representation.
     */
    override fun toString(): String = when (kind) {
        1 -> "NeverEqualPolicy"
        10 -> "ReferentialEqualityPolicy"
        15 -> "Start"
        16 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }
}
