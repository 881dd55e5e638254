/*
 * Requires policyNo; transactionId and endoId may be null; a plain class, so instances compare by
 * reference.
 */
package com.belrelin.data.model.request.policy

class PolicyIssueRequest(val policyNo: String, val transactionId: String?, val endoId: String?)
