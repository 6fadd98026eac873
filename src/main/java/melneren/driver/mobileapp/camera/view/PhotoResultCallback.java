/*
 * Passes an activity result to PhotoActivity's camera or gallery handler, chosen by the kind fixed
 * at construction.
 */
package melneren.driver.mobileapp.camera.view;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class PhotoResultCallback implements ActivityResultCallback {
   public final int kind;
   public final PhotoActivity activity;

   public PhotoResultCallback(PhotoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      int kind = this.kind;
      PhotoActivity activity = this.activity;
      // Kind 0 casts the result to Boolean for the camera handler. Any other kind casts it to a
      // List for the gallery handler.
      switch (kind) {
         case 0:
            PhotoActivity.onCameraResult(activity,(Boolean)result);
            return;
         default:
            PhotoActivity.onGalleryResult(activity,(List)result);
      }
   }
}
