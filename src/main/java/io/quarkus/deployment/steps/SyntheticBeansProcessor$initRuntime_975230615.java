/*
 * Runs at startup and hands ArcRecorder the runtime values behind a set of synthetic beans, all
 * taken from the shared StartupContext. deploy names the current step and then calls deploy_0.
 * deploy_0 first turns two RuntimeValue entries into suppliers and stores them under new keys. It
 * then collects those suppliers and other stored values into a map keyed by bean identifier, and
 * passes that map to initRuntimeSupplierBeans. Every key it reads must already have been put by an
 * earlier task, such as VertxCoreProcessor.build for the Vert.x and event-loop entries.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The step name is set before deploy_0 runs, so it is the current name for the whole of
        // deploy_0; the four-slot array keeps the recorder in slot 0 and the map in slots 2 and 3.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder arcRecorder = new ArcRecorder();
        parameters[0] = arcRecorder;
        Object routerValue = context.getValue("proxykey64");
        // The cast needs the stored value to be a RuntimeValue or null; any other type throws
        // ClassCastException before a supplier is made.
        Object routerSupplier = arcRecorder.createSupplier((RuntimeValue) routerValue);
        context.putValue("proxykey110", routerSupplier);
        Object mutinyRouterValue = context.getValue("proxykey65");
        Object mutinyRouterSupplier = arcRecorder.createSupplier((RuntimeValue) mutinyRouterValue);
        context.putValue("proxykey111", mutinyRouterSupplier);
        // synthetic bean identifiers mapped to the values published by earlier steps
        HashMap runtimeSupplierBeanMap = new HashMap();
        parameters[2] = runtimeSupplierBeanMap;
        Object bossEventLoopGroup = context.getValue("proxykey54");
        runtimeSupplierBeanMap.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                bossEventLoopGroup);
        Object vertx = context.getValue("proxykey52");
        runtimeSupplierBeanMap.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        // This reads back the supplier put under proxykey111 a few lines up, so that put must stay
        // ahead of this read; proxykey110 below depends on its own put in the same way.
        Object mutinyRouter = context.getValue("proxykey111");
        runtimeSupplierBeanMap.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                mutinyRouter);
        Object oasFilter = context.getValue("proxykey71");
        runtimeSupplierBeanMap
                .put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        Object managedExecutor = context.getValue("proxykey50");
        runtimeSupplierBeanMap
                .put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object router = context.getValue("proxykey110");
        runtimeSupplierBeanMap.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object basicAuthenticationMechanism = context.getValue("proxykey29");
        runtimeSupplierBeanMap.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                basicAuthenticationMechanism);
        // Unlike the proxykey entries, the raw command-line arguments come from a fixed
        // StartupContext key and are registered under an Object-typed bean identifier.
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        runtimeSupplierBeanMap.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object mainEventLoopGroup = context.getValue("proxykey53");
        runtimeSupplierBeanMap.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                mainEventLoopGroup);
        Object tenantConfigBean = context.getValue("proxykey60");
        runtimeSupplierBeanMap
                .put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object userInfoCache = context.getValue("proxykey62");
        runtimeSupplierBeanMap.put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                userInfoCache);
        parameters[3] = runtimeSupplierBeanMap;
        // Because this call comes after every put, the recorder receives a map that already holds
        // all eleven entries.
        arcRecorder.initRuntimeSupplierBeans(runtimeSupplierBeanMap);
    }
}
