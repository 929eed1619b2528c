/*
 * An empty Glide app module that adds no components or options beyond AppGlideModule's defaults.
 */
package unnamed;

import com.bumptech.glide.module.AppGlideModule;

public final class AppImageModule extends AppGlideModule
{
}
