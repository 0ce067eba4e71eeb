/*
 * Hands out a new FragmentHeaderViewMangerImpl on each get or newInstance call, while create
 * returns one factory shared through InstanceHolder.
 */
package com.zendedex.freader.presenters;

import javax.inject.Provider;

public final class FragmentHeaderViewMangerImpl_Factory implements Provider<FragmentHeaderViewMangerImpl> {
    @Override
    public FragmentHeaderViewMangerImpl get() {
        return newInstance();
    }

    public static FragmentHeaderViewMangerImpl_Factory create() {
        return FragmentHeaderViewMangerImpl_Factory.InstanceHolder.INSTANCE;
    }

    public static FragmentHeaderViewMangerImpl newInstance() {
        return new FragmentHeaderViewMangerImpl();
    }

    public static final class InstanceHolder {
        /**
         * Created when create first touches InstanceHolder, so later create calls all return this
         * same factory.
         */
        private static final FragmentHeaderViewMangerImpl_Factory INSTANCE = new FragmentHeaderViewMangerImpl_Factory();

        private InstanceHolder() {}
    }
}
