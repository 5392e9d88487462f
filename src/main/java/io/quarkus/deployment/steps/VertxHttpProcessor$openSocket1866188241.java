/*
 * Starts the HTTP server at startup by building a VertxHttpRecorder from the build-time and
 * runtime HTTP config and calling startServer. The call receives the Vert.x supplier (proxykey52),
 * the shutdown context, the IO-threads supplier (proxykey34) and an empty list of websocket
 * subprotocols. Any throwable from the call is rethrown unchanged through the rethrow helper.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask
{
    public void deploy( final StartupContext context )
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");

        final Object[] results = new Object[6];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        try {
            results[4] = Config.HttpBuildTimeConfig;
            results[5] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig config = (HttpBuildTimeConfig)results[4];
            HttpConfiguration runtimeConfig = (HttpConfiguration)results[5];
            RuntimeValue rv = new RuntimeValue(runtimeConfig);
            results[0] = new VertxHttpRecorder(config, rv);
            // An empty ArrayList is passed as the websocket subprotocol list, so this step
            // supplies no subprotocols.
            results[2] = new ArrayList();
            results[3] = results[2];
            Object vertxSupplier = context.getValue("proxykey52");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object ioThreadsSupplier = context.getValue("proxykey34");
            Object websocketSubProtocols = results[3];
            ((VertxHttpRecorder)results[0]).startServer((Supplier)vertxSupplier, (ShutdownContext)shutdownContext, launchMode, false, true, (Supplier)ioThreadsSupplier, (List)websocketSubProtocols, false);
        } catch (Throwable undeclared) {
            // Putting throw in front of the call lets Java treat the statement as ending the
            // method, even though rethrow itself always throws and never returns.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
