/*
 * Passes Glide's setup calls through to one AppImageModule and supplies a request-manager factory,
 * so each RequestManager Glide builds through it is an ImageRequestManager. applyOptions,
 * registerComponents and isManifestParsingEnabled each forward unchanged, and no module classes
 * are excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import unnamed.AppImageModule;
import unnamed.ImageRequestManager;

/**
 * What Glide's annotation processor generates for the app's module (unnamed.AppImageModule):
 * Glide finds it by name, applies the module and makes its request managers ImageRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once with this object, so applyOptions and registerComponents act on the same module
     * instance.
     */
    private final AppImageModule appGlideModule = new AppImageModule();

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no module class.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory object on each call; its build passes all four arguments unchanged to the
        // ImageRequestManager constructor.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new ImageRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
