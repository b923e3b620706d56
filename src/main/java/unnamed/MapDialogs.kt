package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.ImageView
import java.io.File

/*
 * The photo dialogs of the map: an overlay over the whole map with the photo, its caption and the
 * buttons, composed through the stand-in's nodes.
 */

private const val PHOTO_OVERLAY = 0x50683031
private const val PHOTO_IMAGE = 0x50683032
private const val PHOTO_CAPTION = 0x50683033
private const val PHOTO_BUTTONS = 0x50683034

/** The dimmed column over the map; a tap beside the content runs onDismiss. */
private fun overlay(composer: ComposerImpl, onDismiss: Function0<Any?>): NodeLayout {
    val overlay = composer.startNode<NodeLayout>(PHOTO_OVERLAY) { NodeLayout(it) }
    overlay.setPolicy(BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.COLUMN, null, AlignmentGravities.s, false))
    overlay.background = ColorDrawable(0xDD000000.toInt())
    ViewModifiers.apply(overlay, FlowAndModifierShortcuts.s(SizeKt.c, true, null, onDismiss, 6))
    return overlay
}

/** The photo file, scaled to fit the overlay. */
private fun photoImage(photo: MapPhoto, photoDir: File, composer: ComposerImpl) {
    val image = composer.emit<ImageView>(PHOTO_IMAGE) { ImageView(it) }
    val file = File(photoDir, photo.fileName)
    if (image.tag != file.path) {
        image.setImageBitmap(BitmapFactory.decodeFile(file.path))
        image.tag = file.path
    }
    image.adjustViewBounds = true
    image.scaleType = ImageView.ScaleType.FIT_CENTER
    ViewModifiers.apply(image, PaddingAndMiscStatics.V(SizeKt.a, 16.0f))
}

/** Shows a photo full size with its caption; any tap closes it. */
fun PhotoViewer(photo: MapPhoto, photoDir: File, onDismiss: Function0<Any?>, composer: ComposerImpl, changed: Int) {
    overlay(composer, onDismiss)
    photoImage(photo, photoDir, composer)
    val caption = photo.caption
    if (caption != null) {
        composer.startReplaceGroup(PHOTO_CAPTION)
        AppComposeKt.i(caption, PaddingAndMiscStatics.V(EmptyModifier.a, 16.0f), null, HudColorPalette.pack(-0x1), null, composer, 0, 0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(PHOTO_CAPTION + 1)
        composer.endReplaceGroup()
    }
    composer.endNode()
}

/**
 * Edits a photo: its caption, or its place moved to the map's centre. onSave gets the caption
 * and the new place (latitude, longitude, or null to keep it); onDelete removes the photo.
 */
fun PhotoEditor(
    photo: MapPhoto,
    camera: MapCamera,
    photoDir: File,
    onSave: Function2<Any?, Any?, Any?>,
    onDelete: Function0<Any?>,
    onDismiss: Function0<Any?>,
    composer: ComposerImpl,
    changed: Int
) {
    overlay(composer, onDismiss)
    photoImage(photo, photoDir, composer)
    val field = composer.emit<EditText>(PHOTO_CAPTION) { EditText(it) }
    // The text is the user's once shown: it is set only for a photo the field has not had yet.
    if (field.tag != photo.id) {
        field.setText(photo.caption ?: "")
        field.hint = "Caption"
        field.tag = photo.id
    }
    ViewModifiers.apply(field, PaddingAndMiscStatics.V(SizeKt.a, 16.0f))
    val buttons = composer.startNode<NodeLayout>(PHOTO_BUTTONS) { NodeLayout(it) }
    buttons.setPolicy(BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.ROW, Arrangement.d(8.0f), AlignmentGravities.p, false))
    AppComposeKt.d("Save", {
        onSave.invoke(field.text.toString(), null)
        onDismiss.invoke()
    }, EmptyModifier.a, false, composer, 0)
    AppComposeKt.d("Move here", {
        val center = doubleArrayOf(AlignmentGravities.pixelYToLat(camera.y / 512.0), AlignmentGravities.pixelXToLng(camera.x / 512.0))
        onSave.invoke(field.text.toString(), center)
        onDismiss.invoke()
    }, EmptyModifier.a, false, composer, 0)
    AppComposeKt.d("Delete", onDelete, EmptyModifier.a, false, composer, 0)
    AppComposeKt.d("Cancel", onDismiss, EmptyModifier.a, false, composer, 0)
    composer.endNode()
    composer.endNode()
}
