// Stand-in for Tink's built-in AES-CMAC, used when no provider serves it; not FIPS-approved.
package mac;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class AesCmacFallback {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility FIPS = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
}
