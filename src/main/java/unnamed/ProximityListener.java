/*
 * Listens for sensor changes and posts a SensorUpdateTask to handler when the first reading
 * crosses a threshold. The task's lowReading flag is true at or below 45 and false at or above
 * 450. A reading between the two posts nothing, so small swings around one threshold never flip
 * the state.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

import java.lang.invoke.VarHandle;

public final class ProximityListener implements SensorEventListener {
   public com.journeyapps.barcodescanner.camera.CameraManager callback;
   public Handler handler;

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      Handler handler = this.handler;
      float value = event.values[0];
      if (value <= 45.0F) {
         SensorUpdateTask task = new SensorUpdateTask(0);
         task.listener = this;
         task.lowReading = true;
         // The fence orders the task's field stores before handler.post hands the task to another
         // thread.
         VarHandle.storeStoreFence();
         handler.post(task);
         return;
      }

      if (value >= 450.0F) {
         SensorUpdateTask task = new SensorUpdateTask(0);
         task.listener = this;
         task.lowReading = false;
         VarHandle.storeStoreFence();
         handler.post(task);
      }

   }
}
