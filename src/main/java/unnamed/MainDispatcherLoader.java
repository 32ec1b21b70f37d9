/*
 * During class initialization, builds the one MainHandlerDispatcher, which posts work through a
 * Handler on the main Looper. The candidate factories come from a fixed one-element list, and the
 * factory is only checked for presence. If no factory is found or the main Looper is null,
 * initialization cannot complete, so any access to mainDispatcher fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
   public static final MainHandlerDispatcher mainDispatcher;

   static {
      int loaderFlag = LoaderConfig.VALUE;
      Object factory = null;
      String fastLoaderProperty = null;
      try {
         fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
      }

      if (fastLoaderProperty != null) {
         Boolean.parseBoolean(fastLoaderProperty);
      }

      Iterator factories;
      try {
         // Any failure while building the factory list is rethrown as ServiceConfigurationError,
         // with the original exception as its cause.
         factories = Arrays.asList(new AndroidMainDispatcherFactory[]{new AndroidMainDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      // The first factory is taken; any further ones are only drained.
      Iterator candidates = SequenceUtils.asIterable(new OnceSequence(new IteratorWrapper(1, factories))).iterator();
      if (candidates.hasNext()) {
         factory = candidates.next();
         if (candidates.hasNext()) {
            ((AndroidMainDispatcherFactory)factory).getClass();
            do {
               ((AndroidMainDispatcherFactory)candidates.next()).getClass();
            } while(candidates.hasNext());
         }
      }

      // The dispatcher is built here directly from the main Looper. The factory found above is
      // never called.
      if ((AndroidMainDispatcherFactory)factory != null) {
         Looper mainLooper = Looper.getMainLooper();
         // Looper.getMainLooper can return null outside a normal app process, and in that case
         // initialization stops with this message.
         if (mainLooper == null) {
            Errors.illegalState("The main looper is not available");
            throw null;
         }

         mainDispatcher = new MainHandlerDispatcher(new Handler(mainLooper));
      } else {
         Errors.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
         throw null;
      }
   }
}
