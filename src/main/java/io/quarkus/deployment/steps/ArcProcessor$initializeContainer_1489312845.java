package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the ArC container with the beans of io.quarkus.arc.setup.Default_ComponentsProvider and publishes
 * the bean container as "proxykey117", after its listeners, here the path permissions ("proxykey114"), ran.
 */
public class ArcProcessor$initializeContainer_1489312845 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            parameters[0] = arcRecorder;
            // The shutdown context is handed over so the container is torn down along with the
            // other shutdown tasks.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // No current context factory: ArC keeps its contexts per thread.
            ArcContainer container = arcRecorder.initContainer((ShutdownContext) shutdownContext, null);
            List listeners = new ArrayList();
            parameters[2] = listeners;
            // proxykey114 is put by HttpSecurityProcessor.setupAuthenticationMechanisms, so that
            // step must run before this one.
            listeners.add((BeanContainerListener) context.getValue("proxykey114"));
            // Steps that look up beans, such as the RESTEasy handler, must come after this one.
            context.putValue("proxykey117", arcRecorder.initBeanContainer(container, listeners));
        } catch (Exception e) {
            // Any failure becomes unchecked, so a failed container start stops the startup loop in
            // ApplicationImpl.
            throw new RuntimeException(e);
        }
    }
}
