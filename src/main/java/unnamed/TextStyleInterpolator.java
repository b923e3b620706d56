/*
 * Composable body that blends two text styles at the current fraction and provides the result,
 * with a content colour, to the wrapped content. Each span and paragraph attribute is blended on
 * its own. Numeric ones go through lerp helpers and the rest through lerpDiscrete, with missing
 * values replaced by defaults first. When hasSpecifiedFlag is set, the blended style's colour is
 * then replaced by animationSpec's value. The fields must be filled before the composer invokes
 * it; fraction, fractionSpec and animationSpec are read from their state on every run.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class TextStyleInterpolator implements Function2 {
    public TextStyleSpec startStyle;
    public TextStyleSpec endStyle;
    public StateValue fraction;
    public StateValue fractionSpec;
    public boolean hasSpecifiedFlag;
    public StateValue animationSpec;
    public Function3 modifier;
    public LayoutSpec layoutSpec;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2. If
        // it declines, the else branch skips the group and nothing is recomputed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleSpec startStyle = this.startStyle;
            TextStyleSpec endStyle = this.endStyle;
            float progress = ((Number) this.fraction.getValue()).floatValue();
            Object defaultStyle = TextStyleSpec.DEFAULT;
            SpanStyleSpec spanStyle = startStyle.span;
            SpanStyleSpec spanStyle2 = endStyle.span;
            ForegroundStyle defaultForeground = TextLerp.defaultForeground;
            ForegroundStyle color = spanStyle.foreground;
            ForegroundStyle color2 = spanStyle2.foreground;
            boolean startIsBrush = color instanceof BrushStyle;
            ForegroundStyle brush = ForegroundStyles.UNSPECIFIED;
            // 16L is the packed value of an unspecified color
            if (!startIsBrush && !(color2 instanceof BrushStyle)) {
                long colorLerp = ColorAndEqualsShortcuts.lerp(progress, color.color(), color2.color());
                // A blend that comes out unspecified leaves brush at ForegroundStyles.UNSPECIFIED
                // instead of wrapping it in a SolidForeground.
                if (colorLerp != 16L) {
                    SolidForeground solidForeground = new SolidForeground();
                    brush = solidForeground;
                    solidForeground.color = colorLerp;
                    if (colorLerp == 16L) {
                        CoroutineError.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
                    }
                    // The store-store fence keeps the write to color from being reordered after
                    // later stores, such as the one that publishes the object. The same pattern
                    // follows each value object built below.
                    VarHandle.storeStoreFence();
                }
            } else if (startIsBrush && color2 instanceof BrushStyle) {
                BrushStyle startBrush = (BrushStyle) color;
                ShaderBrushValue shader0 = startBrush.brush;
                BrushStyle endBrush = (BrushStyle) color2;
                // The brushes themselves are picked discretely, and only alpha is blended
                // continuously. A null result from lerpDiscrete leaves the foreground unspecified.
                BrushValue colorSpanStyle = (BrushValue) TextLerp.lerpDiscrete(shader0, endBrush.brush, progress);
                float alpha = CursorUtil.lerp(startBrush.alpha, endBrush.alpha, progress);
                if (colorSpanStyle != null) {
                    // A solid-colour brush is flattened into a SolidForeground whose colour has
                    // the blended alpha applied. A shader brush keeps the brush and alpha together
                    // in a BrushStyle.
                    if (colorSpanStyle instanceof SolidColorBrush) {
                        long colorLerp = NumberUtils.applyAlpha(alpha, ((SolidColorBrush) colorSpanStyle).color);
                        if (colorLerp != 16L) {
                            SolidForeground solidForeground = new SolidForeground();
                            solidForeground.color = colorLerp;
                            if (colorLerp == 16L) {
                                CoroutineError.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
                            }
                            VarHandle.storeStoreFence();
                            brush = solidForeground;
                        }
                    } else {
                        if (!(colorSpanStyle instanceof ShaderBrushValue)) {
                            // Any other brush subtype goes to noWhenBranch, and invoke returns
                            // null instead of Unit after it.
                            CoroutineError.noWhenBranch();
                            return null;
                        }
                        ShaderBrushValue shader = (ShaderBrushValue) colorSpanStyle;
                        brush = new BrushStyle(shader, alpha);
                    }
                }
            } else {
                // A colour on one side and a brush on the other cannot be blended, so lerpDiscrete
                // chooses one side whole.
                brush = (ForegroundStyle) TextLerp.lerpDiscrete(color, color2, progress);
            }
            // Family, style, synthesis, feature settings, locale list, decoration and draw style
            // are discrete picks. Font size and letter spacing go through lerpUnit, and background
            // goes through the colour lerp.
            FontFamilyValue fontFamily = (FontFamilyValue) TextLerp.lerpDiscrete(spanStyle.fontFamily, spanStyle2.fontFamily, progress);
            long fontSize = TextLerp.lerpUnit(progress, spanStyle.fontSize, spanStyle2.fontSize);
            FontWeight startWeight = spanStyle.fontWeight;
            // A missing weight counts as FontWeight.Normal on that side. The integer blend of the
            // two weights is then passed to l with bounds 1 and 1000 before a new FontWeight is
            // built.
            FontWeight fontWeight0 = startWeight == null ? FontWeight.Normal : startWeight;
            FontWeight endWeight = spanStyle2.fontWeight;
            FontWeight fontWeight1 = endWeight == null ? FontWeight.Normal : endWeight;
            int fontWeight = CoerceAndCentroidHelpers.l(CursorUtil.lerpInt(progress, fontWeight0.weight, fontWeight1.weight), 1, 1000);
            FontWeight fontWeightValue = new FontWeight(fontWeight);
            FontStyleValue fontStyle = (FontStyleValue) TextLerp.lerpDiscrete(spanStyle.fontStyle, spanStyle2.fontStyle, progress);
            FontSynthesisValue fontSynthesis = (FontSynthesisValue) TextLerp.lerpDiscrete(spanStyle.fontSynthesis, spanStyle2.fontSynthesis, progress);
            String fontFeatureSettings = (String) TextLerp.lerpDiscrete(spanStyle.fontFeatureSettings, spanStyle2.fontFeatureSettings, progress);
            long letterSpacing = TextLerp.lerpUnit(progress, spanStyle.letterSpacing, spanStyle2.letterSpacing);
            BaselineShiftValue startShift = spanStyle.baselineShift;
            // A missing baseline shift counts as a multiplier of 0 on its side. The blended
            // multiplier is wrapped in a new BaselineShiftValue just before the span is assembled.
            float startShiftValue = startShift != null ? startShift.multiplier : 0.0F;
            BaselineShiftValue endShift = spanStyle2.baselineShift;
            float baselineShift = CursorUtil.lerp(startShiftValue, endShift != null ? endShift.multiplier : 0.0F, progress);
            TextTransformValue startTextScaleX = spanStyle.geometricTransform;
            TextTransformValue endTextScaleX = TextTransformValue.NONE;
            // endTextScaleX starts as NONE so that it can default the start side, and it is
            // replaced only when the end style has its own transform. scaleX and skewX are then
            // blended separately.
            if (startTextScaleX == null) {
                startTextScaleX = endTextScaleX;
            }
            TextTransformValue endTransform = spanStyle2.geometricTransform;
            if (endTransform != null) {
                endTextScaleX = endTransform;
            }
            float interpolatedTextScaleX = CursorUtil.lerp(startTextScaleX.scaleX, endTextScaleX.scaleX, progress);
            float interpolatedTextGeometricTransform = CursorUtil.lerp(startTextScaleX.skewX, endTextScaleX.skewX, progress);
            TextTransformValue textGeometricTransform = new TextTransformValue(interpolatedTextScaleX, interpolatedTextGeometricTransform);
            LocaleListValue localeList = (LocaleListValue) TextLerp.lerpDiscrete(spanStyle.localeList, spanStyle2.localeList, progress);
            long background = ColorAndEqualsShortcuts.lerp(progress, spanStyle.background, spanStyle2.background);
            TextDecorationValue decoration = (TextDecorationValue) TextLerp.lerpDiscrete(spanStyle.decoration, spanStyle2.decoration, progress);
            ShadowValue drawStyle0 = spanStyle.shadow;
            ShadowValue drawStyle1 = spanStyle2.shadow;
            ShadowValue shadow;
            // No shadow on either side gives no shadow. When only one side has a shadow, the
            // missing side is built from the present shadow's blur radius and offset, with a
            // colour from ComposeColor.copy(0.0F, ...), and the two are passed to
            // ShadowUtils.lerp.
            if (drawStyle0 == null && drawStyle1 == null) {
                shadow = null;
            } else if (drawStyle0 == null) {
                long transparent = ComposeColor.copy(0.0F, drawStyle1.color);
                long offset = drawStyle1.offset;
                float blurRadius = drawStyle1.blurRadius;
                shadow = ShadowUtils.lerp(new ShadowValue(blurRadius, transparent, offset), drawStyle1, progress);
            } else if (drawStyle1 == null) {
                long transparent = ComposeColor.copy(0.0F, drawStyle0.color);
                long offset = drawStyle0.offset;
                float blurRadius = drawStyle0.blurRadius;
                shadow = ShadowUtils.lerp(drawStyle0, new ShadowValue(blurRadius, transparent, offset), progress);
            } else {
                shadow = ShadowUtils.lerp(drawStyle0, drawStyle1, progress);
            }
            PlatformSpanStyleValue tvgSpanStyle = spanStyle.platformStyle;
            PlatformSpanStyleValue tvgSpanStyle2 = spanStyle2.platformStyle;
            // The platform span style is not blended. It is null when both sides are null;
            // otherwise it is the start style's value, or DEFAULT when the start is missing. The
            // end side matters only in making the result non-null.
            PlatformSpanStyleValue platformStyle = tvgSpanStyle == null && tvgSpanStyle2 == null ? null : tvgSpanStyle == null ? PlatformSpanStyleValue.DEFAULT : tvgSpanStyle;
            DrawStyleValue drawStyle = (DrawStyleValue) TextLerp.lerpDiscrete(spanStyle.drawStyle, spanStyle2.drawStyle, progress);
            BaselineShiftValue baselineShiftValue = new BaselineShiftValue();
            baselineShiftValue.multiplier = baselineShift;
            VarHandle.storeStoreFence();
            // brush here is whichever foreground the branches above settled on.
            SpanStyleSpec mergedSpan = new SpanStyleSpec(brush, fontSize, fontWeightValue, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShiftValue, textGeometricTransform, localeList, background, decoration, shadow, platformStyle, drawStyle);
            ParagraphStyleValue paragraph0 = startStyle.paragraph;
            ParagraphStyleValue paragraph1 = endStyle.paragraph;
            int unspecifiedParagraph = ParagraphDefaults.UNSPECIFIED;
            // Int-valued paragraph attributes (align, direction, line break, hyphens) are boxed
            // into value objects so lerpDiscrete can pick one, then unboxed through value.
            int textAlign = ((TextAlignValue) TextLerp.lerpDiscrete(TextAlignValue.box(paragraph0.textAlign), TextAlignValue.box(paragraph1.textAlign), progress)).value;
            int startDirection = paragraph0.textDirection;
            TextDirectionValue direction0 = new TextDirectionValue();
            direction0.value = startDirection;
            VarHandle.storeStoreFence();
            int endDirection = paragraph1.textDirection;
            TextDirectionValue direction1 = new TextDirectionValue();
            direction1.value = endDirection;
            VarHandle.storeStoreFence();
            int textDirection = ((TextDirectionValue) TextLerp.lerpDiscrete(direction0, direction1, progress)).value;
            long lineHeight = TextLerp.lerpUnit(progress, paragraph0.lineHeight, paragraph1.lineHeight);
            TextIndentValue indent0 = paragraph0.textIndent;
            // A missing indent on either side counts as TextIndentValue.NONE, and the first-line
            // and rest-line indents are blended separately.
            if (indent0 == null) {
                indent0 = TextIndentValue.NONE;
            }
            TextIndentValue indent1 = paragraph1.textIndent;
            if (indent1 == null) {
                indent1 = TextIndentValue.NONE;
            }
            Object noIndent = TextIndentValue.NONE;
            long firstLine = TextLerp.lerpUnit(progress, indent0.firstLine, indent1.firstLine);
            long restLine = TextLerp.lerpUnit(progress, indent0.restLine, indent1.restLine);
            TextIndentValue textIndent = new TextIndentValue(firstLine, restLine);
            PlatformParagraphStyleValue paragraphPlatform0 = paragraph0.platformStyle;
            PlatformParagraphStyleValue paragraphPlatform1 = paragraph1.platformStyle;
            // When both sides are null, the result is null. Otherwise any missing side becomes
            // DEFAULT. A new value with a discretely chosen emoji match and padding is built only
            // when includeFontPadding differs between the sides. When the padding values match,
            // the start side, or DEFAULT, is kept unchanged.
            if (paragraphPlatform0 == null && paragraphPlatform1 == null) {
                paragraphPlatform0 = null;
            } else {
                PlatformParagraphStyleValue defaultPlatform = PlatformParagraphStyleValue.DEFAULT;
                if (paragraphPlatform0 == null) {
                    paragraphPlatform0 = defaultPlatform;
                }
                boolean includePadding0 = paragraphPlatform0.includeFontPadding;
                if (paragraphPlatform1 == null) {
                    paragraphPlatform1 = defaultPlatform;
                }
                boolean includePadding1 = paragraphPlatform1.includeFontPadding;
                if (includePadding0 != includePadding1) {
                    int emojiSupportMatch = ((EmojiMatchValue) TextLerp.lerpDiscrete(EmojiMatchValue.box(paragraphPlatform0.emojiSupportMatch), EmojiMatchValue.box(paragraphPlatform1.emojiSupportMatch), progress)).value;
                    boolean includePadding = (Boolean) TextLerp.lerpDiscrete(includePadding0, includePadding1, progress);
                    paragraphPlatform0 = new PlatformParagraphStyleValue(emojiSupportMatch, includePadding);
                }
            }
            LineHeightStyleValue lineHeightStyle = (LineHeightStyleValue) TextLerp.lerpDiscrete(paragraph0.lineHeightStyle, paragraph1.lineHeightStyle, progress);
            int startLineBreak = paragraph0.lineBreak;
            LineBreakValue lineBreak0 = new LineBreakValue();
            lineBreak0.value = startLineBreak;
            VarHandle.storeStoreFence();
            int endLineBreak = paragraph1.lineBreak;
            LineBreakValue lineBreak1 = new LineBreakValue();
            lineBreak1.value = endLineBreak;
            VarHandle.storeStoreFence();
            int lineBreak = ((LineBreakValue) TextLerp.lerpDiscrete(lineBreak0, lineBreak1, progress)).value;
            int startHyphens = paragraph0.hyphens;
            HyphensValue hyphens0 = new HyphensValue();
            hyphens0.value = startHyphens;
            VarHandle.storeStoreFence();
            int endHyphens = paragraph1.hyphens;
            HyphensValue hyphens1 = new HyphensValue();
            hyphens1.value = endHyphens;
            VarHandle.storeStoreFence();
            int hyphens = ((HyphensValue) TextLerp.lerpDiscrete(hyphens0, hyphens1, progress)).value;
            TextMotionValue textMotion = (TextMotionValue) TextLerp.lerpDiscrete(paragraph0.textMotion, paragraph1.textMotion, progress);
            // paragraphPlatform0 now holds the platform paragraph style chosen above, not
            // necessarily the start style's own value.
            ParagraphStyleValue mergedParagraph = new ParagraphStyleValue(textAlign, textDirection, lineHeight, textIndent, paragraphPlatform0, lineHeightStyle, lineBreak, hyphens, textMotion);
            TextStyleSpec textStyle = new TextStyleSpec(mergedSpan, mergedParagraph);
            boolean hasSpecifiedFlag = this.hasSpecifiedFlag;
            StateValue animationSpec = this.animationSpec;
            // copy receives animationSpec's colour as its first argument, and its other arguments
            // are zero or null.
            TextStyleSpec styleToUse = hasSpecifiedFlag ? TextStyleSpec.copy(textStyle, ((ComposeColor) animationSpec.getValue()).value, 0L, null, null, 0L, null, 0L, null, 16777214) : textStyle;
            // fractionSpec supplies a ComposeColor whose packed value is the content colour passed
            // to provide.
            long contentColor = ((ComposeColor) this.fractionSpec.getValue()).value;
            Function3 modifier = this.modifier;
            LayoutSpec layoutSpec = this.layoutSpec;
            // modifier and layoutSpec are captured in a StyledContent, which is remembered with
            // the composer under a fixed key. The remembered content is then handed to provide
            // together with the colour and the chosen style.
            StyledContent content = new StyledContent();
            content.body = modifier;
            content.layoutSpec = layoutSpec;
            VarHandle.storeStoreFence();
            TextProviders.provide(contentColor, styleToUse, ComposableLambdas.remember(1157484991, content, composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
