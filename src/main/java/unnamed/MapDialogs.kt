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
private fun overlay(composer: zf0, onDismiss: re0): NodeLayout {
    val overlay = composer.startNode<NodeLayout>(PHOTO_OVERLAY) { NodeLayout(it) }
    overlay.setPolicy(q61(q61.COLUMN, null, is1.s, false))
    overlay.background = ColorDrawable(0xDD000000.toInt())
    ViewModifiers.apply(overlay, cp0.s(x52.c, true, null, onDismiss, 6))
    return overlay
}

/** The photo file, scaled to fit the overlay. */
private fun photoImage(photo: MapPhoto, photoDir: File, composer: zf0) {
    val image = composer.emit<ImageView>(PHOTO_IMAGE) { ImageView(it) }
    val file = File(photoDir, photo.fileName)
    if (image.tag != file.path) {
        image.setImageBitmap(BitmapFactory.decodeFile(file.path))
        image.tag = file.path
    }
    image.adjustViewBounds = true
    image.scaleType = ImageView.ScaleType.FIT_CENTER
    ViewModifiers.apply(image, j61.V(x52.a, 16.0f))
}

/** Shows a photo full size with its caption; any tap closes it. */
fun PhotoViewer(photo: MapPhoto, photoDir: File, onDismiss: re0, composer: zf0, changed: Int) {
    overlay(composer, onDismiss)
    photoImage(photo, photoDir, composer)
    val caption = photo.caption
    if (caption != null) {
        composer.Y(PHOTO_CAPTION)
        oi.i(caption, j61.V(t71.a, 16.0f), null, hk0.pack(-0x1), null, composer, 0, 0)
        composer.s()
    } else {
        composer.Y(PHOTO_CAPTION + 1)
        composer.s()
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
    onSave: gf0,
    onDelete: re0,
    onDismiss: re0,
    composer: zf0,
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
    ViewModifiers.apply(field, j61.V(x52.a, 16.0f))
    val buttons = composer.startNode<NodeLayout>(PHOTO_BUTTONS) { NodeLayout(it) }
    buttons.setPolicy(q61(q61.ROW, zd.d(8.0f), is1.p, false))
    oi.d("Save", re0 {
        onSave.g(field.text.toString(), null)
        onDismiss.a()
    }, t71.a, false, composer, 0)
    oi.d("Move here", re0 {
        val center = doubleArrayOf(is1.k(camera.y / 512.0), is1.l(camera.x / 512.0))
        onSave.g(field.text.toString(), center)
        onDismiss.a()
    }, t71.a, false, composer, 0)
    oi.d("Delete", onDelete, t71.a, false, composer, 0)
    oi.d("Cancel", onDismiss, t71.a, false, composer, 0)
    composer.endNode()
    composer.endNode()
}
