package app.image;

import coil.ImageLoader;

/**
 * Holds a shared image loader.
 */
public final class LoaderHolder {

   /**
    * Mutable static that is null until assigned, so readers must handle the unset case.
    */
   public static ImageLoader loader;

   public final static LoaderHolder instance = new LoaderHolder();
   private LoaderHolder() {}

}
