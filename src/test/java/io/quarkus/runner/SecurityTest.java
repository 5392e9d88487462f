package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SecurityTest {

    @Test
    void refusesAnonymousRequestsToAnAuthenticatedPath() throws Exception {
        // No identity provider takes the basic mechanism's credentials, so the framework drops it, and
        // its challenge without a mechanism is 403.
        assertEquals(403, Service.get("/secured/page").statusCode());
        // A path outside the permissions stays open to anonymous requests.
        assertEquals(200, Service.get("/index.html").statusCode());
    }
}
