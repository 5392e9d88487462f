/*
 * Completes HTTP routing at startup by building a recorder from the build-time and runtime HTTP
 * config, mounting the proxykey129 router onto the proxykey64 router, assembling three prioritised
 * filters and passing everything to finalizeRouter. It depends on earlier steps having stored the
 * CORS handler (proxykey23), both routers (proxykey64 and proxykey129) and the Mutiny router
 * (proxykey65), along with several other keys that it reads but never sets. The graceful shutdown
 * handler it creates is put under proxykey131 and read back a few lines later, so those two calls
 * must stay in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask
{
    public void deploy( final StartupContext context )
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");

        final Object[] results = new Object[15];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[13] = Config.HttpBuildTimeConfig;
        results[14] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig config = (HttpBuildTimeConfig)results[13];
        HttpConfiguration runtimeConfig = (HttpConfiguration)results[14];
        // The recorder constructor takes the runtime config wrapped in a RuntimeValue, while the
        // build-time config goes in directly.
        RuntimeValue rv = new RuntimeValue(runtimeConfig);
        results[0] = new VertxHttpRecorder(config, rv);
        VertxHttpRecorder recorder = (VertxHttpRecorder)results[0];
        context.putValue("proxykey131", recorder.createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey64");
        Object frameworkRouter = context.getValue("proxykey129");
        // This must run after preinitializeRouter and initializeRouter, because they put the two
        // routers read above. The string /q/ is passed as the mount path for the framework router.
        recorder.mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
        // The capacity of 3 matches the three filters added below: CORS at priority 300, the
        // proxykey32 handler at 200 and the proxykey35 handler at 100.
        results[8] = new ArrayList(3);
        results[2] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)results[2]).setHandler((Handler)context.getValue("proxykey23"));
        ((Filters.SimpleFilter)results[2]).setPriority(300);
        results[3] = results[2];
        results[4] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)results[4]).setHandler((Handler)context.getValue("proxykey32"));
        ((Filters.SimpleFilter)results[4]).setPriority(200);
        results[5] = results[4];
        results[6] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)results[6]).setHandler((Handler)context.getValue("proxykey35"));
        ((Filters.SimpleFilter)results[6]).setPriority(100);
        results[7] = results[6];
        // Filters are appended in descending priority (300, 200, 100), so the list order agrees
        // with the priority values.
        Object filterList = results[8];
        Filters.SimpleFilter corsFilter = (Filters.SimpleFilter)results[3];
        ((Collection)filterList).add(corsFilter);
        Filters.SimpleFilter authenticationFilter = (Filters.SimpleFilter)results[5];
        ((Collection)filterList).add(authenticationFilter);
        Filters.SimpleFilter permissionCheckFilter = (Filters.SimpleFilter)results[7];
        ((Collection)filterList).add(permissionCheckFilter);
        results[9] = filterList;
        results[10] = Config.LiveReloadConfig_2;
        results[11] = Optional.empty();
        results[12] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey117");
        Object routerConsumer = context.getValue("proxykey125");
        Object filters = results[9];
        Object vertxSupplier = context.getValue("proxykey52");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig)results[10];
        Optional optional = (Optional)results[11];
        Object httpRouter = context.getValue("proxykey64");
        Object mutinyRouter = context.getValue("proxykey65");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey131");
        ShutdownConfig shutdownConfig = (ShutdownConfig)results[12];
        Object executor = context.getValue("proxykey47");
        // Passes a fixed root path of "/" and the NORMAL launch mode. The list built above arrives
        // as the filters argument, and the graceful shutdown filter is the same object stored
        // under proxykey131 earlier in this method.
        recorder.finalizeRouter((BeanContainer)beanContainer, (Consumer)routerConsumer, (List)filters, (Supplier)vertxSupplier, liveReloadConfig, optional, (RuntimeValue)httpRouter, (RuntimeValue)mutinyRouter, "/", launchMode, false, null, (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);
    }
}
