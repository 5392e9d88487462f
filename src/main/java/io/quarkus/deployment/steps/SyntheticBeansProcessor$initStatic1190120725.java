/*
 * Runs at startup and registers one static supplier bean with ArcRecorder. It reads the messaging
 * context that an earlier task stored under proxykey108, puts it into a one-entry map keyed by its
 * bean identifier, and passes that map to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder arcRecorder = new ArcRecorder();
        parameters[0] = arcRecorder;
        HashMap staticSupplierBeanMap = new HashMap();
        parameters[2] = staticSupplierBeanMap;
        Object messagingContext = context.getValue("proxykey108");
        staticSupplierBeanMap.put(
                "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                messagingContext);
        parameters[3] = staticSupplierBeanMap;
        // The same map object sits in slots 2 and 3 of parameters, and it is passed on only once
        // its single entry is in place.
        arcRecorder.initStaticSupplierBeans(staticSupplierBeanMap);
    }
}
