/*
 * Provides two shared defaults that are built when the interfaces initialize: CREATOR, a listener
 * that overrides nothing, and DEFAULT, a ParserAdapter of kind 0. Each factory reads a zero
 * constant from a nested holder class before building its value.
 */
package coil;

import request.ImageRequest;

public interface ImageLoaderCompanion extends ImageRequest.Listener {
    ImageLoaderCompanion CREATOR = createCreator();

    // Reads the holder first so that its class is initialized.
    static ImageLoaderCompanion createCreator() {
        int zero = ImageLoaderCompanion.ConstantsHolder.ZERO;
        // The empty body compiles only because ImageRequest.Listener leaves no abstract method to
        // implement.
        return new ImageLoaderCompanion() {
        };
    }

    final class ConstantsHolder {
        public static final int ZERO;

        static {
            ZERO = 0;
            new ConstantsHolder();
        }

        private ConstantsHolder() {
        }
    }

    interface DefaultsHolder {
        ParserAdapter DEFAULT = createDefault();

        // Reads the holder first so that its class is initialized.
        static ParserAdapter createDefault() {
            int zero = ImageLoaderCompanion.DefaultsHolder.ZeroHolder.ZERO;
            return new ParserAdapter(0);
        }

        final class ZeroHolder {

            public static final int ZERO;

            static {
                ZERO = 0;
                new ZeroHolder();
            }

            private ZeroHolder() {
            }
        }
    }

}
