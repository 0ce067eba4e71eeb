/*
 * Holds five loosely typed slots. The three-argument constructor fills title, byline, excerpt and
 * dir from its arguments and stores in charset a MetadataRepo that links back to this object.
 * getModule and getStorageManager read through title, so they work only when title holds a
 * JavaResolverComponents, as the three-argument constructor arranges; the no-argument constructor
 * leaves every slot null.
 */
package net.zalroren.readability4j.model;

import androidx.emoji2.text.MetadataRepo;
import androidx.work.SystemClock;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

public final class ArticleMetadata {

    public Object title;

    public Object byline;

    public Object excerpt;

    public Object dir;

    public Object charset;

    public ArticleMetadata(JavaResolverComponents components, TypeParameterResolver typeParameterResolver,
            Lazy delegateForDefaultTypeQualifiers) {
        title = components;
        byline = typeParameterResolver;
        excerpt = delegateForDefaultTypeQualifiers;
        // excerpt and dir receive the same Lazy instance, so either slot reaches the same
        // delegate.
        dir = delegateForDefaultTypeQualifiers;
        MetadataRepo repo = new MetadataRepo();
        // The repo points back at this instance, and a single SystemClock serves as its root node
        // and also feeds the eraser stored as its typeface.
        repo.mMetadataList = this;
        repo.mEmojiCharArray = typeParameterResolver;
        SystemClock clock = new SystemClock();
        repo.mRootNode = clock;
        repo.mTypeface = new TypeParameterUpperBoundEraser(clock);
        charset = repo;
    }

    public final ModuleDescriptor getModule() {
        // The cast throws ClassCastException if title was reassigned to anything other than a
        // JavaResolverComponents.
        return ((JavaResolverComponents) title).module;
    }

    public final StorageManager getStorageManager() {
        return ((JavaResolverComponents) title).storageManager;
    }

    public ArticleMetadata() {}
}
