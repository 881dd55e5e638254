package crypto.aescmac;

public final class CmacSubkeys {
    // Multiplies a 16-byte block by x in GF(2^128), reducing with 0x87 on carry.
    public static byte[] doubleBlock(byte[] value) {
        // Only 16-byte blocks are accepted, since the carry and reduction steps index bytes 0 and
        // 15 directly.
        if (value.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) ((value[i] << 1) & 254);
            if (i < 15) {
                result[i] = (byte) (((byte) ((value[i + 1] >> 7) & 1)) | result[i]);
            }
        }
        // The sign-extending shift gives 0 or -1, so 0x87 is XORed in only when the top bit of
        // value[0] was set.
        result[15] = (byte) (((byte) ((value[0] >> 7) & 135)) ^ result[15]);
        return result;
    }

    private CmacSubkeys() {
    }
}
