// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
package com.sylatix.gateway.android.sdk

enum class GatewayRegion { ASIA_PACIFIC, EUROPE, NORTH_AMERICA, INDIA, CHINA, MTF }
