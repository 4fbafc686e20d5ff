// Stand-in.
package com.atlassian.pageobjects;

public class TestedProductFactory {
    public interface TesterFactory<T> {
    }

    public static <P> P create(Class<P> productClass, ProductInstance productInstance, TesterFactory<?> testerFactory) throws Exception {
        return productClass.getConstructor(TesterFactory.class, ProductInstance.class).newInstance(testerFactory, productInstance);
    }
}
