/*
 * Checks the running service end to end: it is started and answers; each supplier in
 * ArcRecorder.supplierMap yields a value, with the Vert.x, router and arguments wired as expected;
 * CORS preflights are answered; and closing the service frees the port. The other test classes
 * share Service.APPLICATION, so nothing may use it after closesThePortOnStop. Methods without
 * @Order take JUnit's default order, which is lower than Integer.MAX_VALUE, so that test runs
 * after the other three.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.ext.web.Router;

import java.net.ConnectException;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The start, the synthetic beans, CORS and the stop; it stops the service, so it runs last. */
@Order(Integer.MAX_VALUE)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * Reading Service.APPLICATION starts the service on first use; /q/health answers 200 with no
     * checks registered.
     */
    @Test
    void answersOnItsPort() throws Exception {
        assertTrue(Service.APPLICATION.isStarted());
        assertEquals(200, Service.get("/q/health").statusCode());
    }

    @Test
    void registersAWorkingSupplierForEachSyntheticBean() {
        assertTrue(Service.APPLICATION.isStarted());
        Map<String, Supplier<?>> suppliers = ArcRecorder.supplierMap;
        // 11 runtime beans of initRuntime and the messaging context of initStatic
        assertEquals(12, suppliers.size());
        // The key is passed as the failure message, so a supplier that yields null is named.
        suppliers.forEach((id, supplier) -> assertNotNull(supplier.get(), id));
        // The Vert.x supplier must hand out a value equal to the one VertxCoreRecorder holds.
        assertEquals(VertxCoreRecorder.getVertx().get(),
                suppliers.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get());
        // The router's routes must include /swagger, the path that OpenApiTest reads.
        Router router = (Router) suppliers.get("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c").get();
        assertTrue(router.getRoutes().stream().anyMatch(route -> "/swagger".equals(route.getPath())));
        // This supplier yields the command-line arguments, whose first entry is the --test that
        // Service passes to start.
        assertEquals("--test", ((String[]) suppliers.get("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707").get())[0]);
    }

    @Test
    void answersACorsPreflight() throws Exception {
        // Sends a preflight with an Origin and a requested method; the answer must echo that
        // origin and allow GET.
        var response = Service.request("OPTIONS", "/q/health", "Origin", "http://client.example",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://client.example", response.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals("GET", response.headers().firstValue("access-control-allow-methods").orElse(null));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void closesThePortOnStop() {
        // After close nothing listens on port 8081, so the request fails with ConnectException
        // rather than returning a status.
        Service.APPLICATION.close();
        assertThrows(ConnectException.class, () -> Service.get("/"));
    }
}
