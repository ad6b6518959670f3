/*
 * Serves app resources to Glide and answers package queries through the PackageManager. As a
 * ResourceOpener it opens resource ids as Drawables with the given theme; as a ModelLoaderFactory
 * its mode picks which loader build returns. It also reports whether the binder caller is an
 * instant app and looks up package info, application info and labels, which throw
 * NameNotFoundException for packages that are not installed.
 */
package app.update;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import com.bumptech.glide.load.model.DirectResourceLoader.ResourceOpener;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import r1.n_2;

public final class AppResourceProvider implements ResourceOpener, ModelLoaderFactory {
    public final int mode;


    public final Context context;

    public AppResourceProvider(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Class a() {
        return Drawable.class;
    }

    @Override
    public final Object b(int resId, Resources.Theme theme, Resources resources) {
        Context context = this.context;
        // The context is passed twice, together with the resource id and theme, to a.a_2.m, which
        // produces the Drawable.
        return a.a_2.m(context, context, resId, theme);
    }

    @Override
    public final void d(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    public final boolean isCallerInstantApp() {
        Context context = this.context;
        // Outside a binder transaction getCallingUid returns this process's uid, so local calls
        // take this branch and go to O2.a_2.k.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return O2.a_2.k(context);
        }
        // The caller's package name is looked up only when M2.b_2.g() is true; otherwise it stays
        // null and the method returns false.
        String nameForUid = M2.b_2.g() ? context.getPackageManager().getNameForUid(Binder.getCallingUid()) : null;
        return nameForUid != null && context.getPackageManager().isInstantApp(nameForUid);
    }

    public final PackageInfo getPackageInfo2(int flags, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, flags);
    }

    public final ApplicationInfo getApplicationInfo2(int flags, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, flags);
    }

    public final CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        // Application info is fetched with flags 0 just to read the label.
        return packageManager.getApplicationLabel(context.getPackageManager().getApplicationInfo(str, 0));
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        switch (this.mode) {
            case 3:
                Context context = this.context;
                // Mode 3 passes this provider itself as the resource opener of the r1.b_2 loader.
                return new r1.b_2(context, this);
            case 4:
                Context context2 = this.context;
                return new n_2(context2, 0);
            case 5:
                // Mode 5 asks the shared factory for an Integer-to-AssetFileDescriptor loader and
                // wraps it, so resource ids are opened as asset file descriptors.
                ModelLoader loader = factory.build(Integer.class, AssetFileDescriptor.class);
                Context context3 = this.context;
                return new r1.b_2(context3, loader);
            default:
                Context context4 = this.context;
                // Modes 4 and others both build n_2 and differ only in the int passed: 0 for mode
                // 4, 1 otherwise.
                return new n_2(context4, 1);
        }
    }
}
