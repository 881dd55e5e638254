package app.session2

import app.api2.PolicyApi

class PolicyHolder(
  val policyRepository: PolicyApi
)
