// Stand-in for an obfuscated Glide internal (outside code): Glide's own byte array pool under the name the code uses.
package pools;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BufferPool extends ArrayPool {
}
