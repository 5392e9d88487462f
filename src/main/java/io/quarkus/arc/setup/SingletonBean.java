package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Common part of the beans that the framework's build would have generated: a bean of its class, the
 * given types and Object, whose instance lives in the context of its scope, singleton unless it says
 * otherwise. Each bean creates its instance with what the class has injected.
 */
public abstract class SingletonBean<T> implements InjectableBean<T> {

    private final Class<T> beanClass;
    private final Set<Type> types;

    /**
     * The type set always holds the bean class and Object as well as the given types, and
     * duplicates collapse. List.of throws on a null array or a null type.
     */
    protected SingletonBean(Class<T> beanClass, Type... types) {
        this.beanClass = beanClass;
        this.types = new HashSet<>(List.of(types));
        this.types.add(beanClass);
        this.types.add(Object.class);
    }

    @Override
    public String getIdentifier() {
        // The identifier is the subclass name, so each subclass may back only one bean.
        return getClass().getName();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // Going through the scope's active context makes repeated calls share one instance there
        // instead of creating one each time. This needs the container running with that context
        // active.
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }
}
