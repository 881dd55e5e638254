package app.auth.mapper

import co.obsatix.domain.models.auth.result.OtpTokenResult
import com.belrelin.codigo.models.auth.OtpToken

/**
 * OTP 토큰 매퍼
 * 
 * OtpTokenResult를 OtpToken 모델로 변환합니다.
 */
object OtpTokenMapper {
    
    /**
     * Copies the fields one to one, and nothing is checked.
     */
    fun toOtpToken(result: OtpTokenResult): OtpToken {
        return OtpToken(
            otpToken = result.otpToken,
            prefix = result.prefix,
            mobile = result.mobile,
            otpExpiry = result.otpExpiry
        )
    }
}
