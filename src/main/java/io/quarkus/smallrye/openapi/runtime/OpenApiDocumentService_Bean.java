/*
 * Creates the OpenAPI document service from two inputs: a filter produced by a registered
 * supplier, and the MicroProfile config current when create runs.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.SingletonBean;

import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * The OpenAPI document that the "/swagger" handler serves, filtered by the OASFilter synthetic bean.
 */
public class OpenApiDocumentService_Bean extends SingletonBean<OpenApiDocumentService> {

    public OpenApiDocumentService_Bean() {
        super(OpenApiDocumentService.class);
    }

    @Override
    public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> creationalContext) {
        // The supplier must already be in ArcRecorder.supplierMap under this fixed key; a missing
        // key makes the map return null, so the chained get throws NullPointerException.
        OASFilter filter = (OASFilter) ArcRecorder.supplierMap
                .get("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c").get();
        return new OpenApiDocumentService(filter, ConfigProvider.getConfig());
    }
}
