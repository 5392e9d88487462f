/*
 * Creates the reactive messaging context from four new empty lists and stores it in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes the reactive messaging context as "proxykey108"; the program declares no mediators,
 * workers, emitters or channels, so all four lists are empty.
 */
public class SmallRyeReactiveMessagingProcessor$build_1245367004 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        // Six slots: 0 recorder, 2 to 5 the four lists; slot 1 is unused.
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        SmallRyeReactiveMessagingRecorder messagingRecorder = new SmallRyeReactiveMessagingRecorder();
        parameters[0] = messagingRecorder;
        // The loop runs for i = 2, 3, 4 and 5, giving each slot its own ArrayList, so the four
        // arguments below are distinct objects.
        for (int i = 2; i < 6; i++) {
            parameters[i] = new ArrayList();
        }
        // The lists are passed in slot order, 2 through 5.
        Object messagingContext = messagingRecorder.createContext((List) parameters[2], (List) parameters[3],
                (List) parameters[4], (List) parameters[5]);
        context.putValue("proxykey108", messagingContext);
    }
}
