/*
 * Immutable record of one policy's details: identifiers, plan, dates, payment, vehicle data,
 * monetary amounts and an address. The constructor sets every field once, and each getter hands
 * back its field with nothing validated, parsed or derived. Several fields are typed Object, so
 * readers must check or cast what they get. Dates stay as raw strings.
 */
package com.belrelin.data.model.response.policy;

import com.belrelin.data.model.response.customer.policy.AddressData;

public final class PolicyDetailData {
   private final AddressData address;
   /**
    * Typed Object, like coverages, engineNo, errorMessages, financeCompanyOther and hdbFlatType,
    * so the value's shape is open and callers must cast it.
    */
   private final Object chassisNo;
   private final Object coverages;
   private final String customerId;
   /**
    * Dates are kept as plain strings. No format is checked here, so comparing or ordering them
    * needs parsing elsewhere.
    */
   private final String dueDate;
   private final Object engineNo;
   private final Object errorMessages;
   private final String expiryDate;
   private final String financeCompany;
   private final Object financeCompanyOther;
   private final Object hdbFlatType;
   /**
    * maturityValue, sumAssured and surrenderValue are primitive doubles and cannot be null, so an
    * absent amount cannot be told apart from 0.0.
    */
   private final double maturityValue;
   private final String payFreq;
   private final String paymentMethod;
   private final String paymentMethodDesc;
   private final String planCat;
   private final String planCode;
   private final String planName;
   private final String planRenewal;
   private final String policyNo;
   private final String policyStatus;
   private final String startDate;
   private final String status;
   private final double sumAssured;
   private final double surrenderValue;
   private final String systemClientId;
   private final String systemId;
   /**
    * Unlike the other amounts, totalPremium is a boxed Double and may be null. Unboxing it to
    * double without a check throws NullPointerException.
    */
   private final Double totalPremium;
   private final String vehicleNo;

   /**
    * Parameter order differs from the field order. policyNo and status come first, totalPremium
    * sits just before the three primitive amounts, and address comes last. Positional callers must
    * follow this list, not the field list.
    */
   public PolicyDetailData(String policyNo, String status, Object errorMessages, String policyStatus, String systemId, String systemClientId, String planCode, String planRenewal, String planName, String planCat, String startDate, String expiryDate, Object hdbFlatType, String vehicleNo, Object chassisNo, String customerId, String payFreq, String paymentMethod, String paymentMethodDesc, String dueDate, Double totalPremium, double sumAssured, double maturityValue, double surrenderValue, Object coverages, String financeCompany, Object financeCompanyOther, Object engineNo, AddressData address) {
      this.policyNo = policyNo;
      this.status = status;
      this.errorMessages = errorMessages;
      this.policyStatus = policyStatus;
      this.systemId = systemId;
      this.systemClientId = systemClientId;
      this.planCode = planCode;
      this.planRenewal = planRenewal;
      this.planName = planName;
      this.planCat = planCat;
      this.startDate = startDate;
      this.expiryDate = expiryDate;
      this.hdbFlatType = hdbFlatType;
      this.vehicleNo = vehicleNo;
      this.chassisNo = chassisNo;
      this.customerId = customerId;
      this.payFreq = payFreq;
      this.paymentMethod = paymentMethod;
      this.paymentMethodDesc = paymentMethodDesc;
      this.dueDate = dueDate;
      this.totalPremium = totalPremium;
      this.sumAssured = sumAssured;
      this.maturityValue = maturityValue;
      this.surrenderValue = surrenderValue;
      this.coverages = coverages;
      this.financeCompany = financeCompany;
      this.financeCompanyOther = financeCompanyOther;
      this.engineNo = engineNo;
      this.address = address;
   }

   /**
    * Returns the stored AddressData reference itself, with no copy made here.
    */
   public final AddressData getAddress() {
      return this.address;
   }

   public final Object getChassisNo() {
      return this.chassisNo;
   }

   public final Object getCoverages() {
      return this.coverages;
   }

   public final String getCustomerId() {
      return this.customerId;
   }

   public final String getDueDate() {
      return this.dueDate;
   }

   public final Object getEngineNo() {
      return this.engineNo;
   }

   public final Object getErrorMessages() {
      return this.errorMessages;
   }

   public final String getExpiryDate() {
      return this.expiryDate;
   }

   public final String getFinanceCompany() {
      return this.financeCompany;
   }

   public final Object getFinanceCompanyOther() {
      return this.financeCompanyOther;
   }

   public final Object getHdbFlatType() {
      return this.hdbFlatType;
   }

   public final double getMaturityValue() {
      return this.maturityValue;
   }

   public final String getPayFreq() {
      return this.payFreq;
   }

   public final String getPaymentMethod() {
      return this.paymentMethod;
   }

   public final String getPaymentMethodDesc() {
      return this.paymentMethodDesc;
   }

   public final String getPlanCat() {
      return this.planCat;
   }

   public final String getPlanCode() {
      return this.planCode;
   }

   public final String getPlanName() {
      return this.planName;
   }

   public final String getPlanRenewal() {
      return this.planRenewal;
   }

   public final String getPolicyNo() {
      return this.policyNo;
   }

   public final String getPolicyStatus() {
      return this.policyStatus;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final String getStatus() {
      return this.status;
   }

   public final double getSumAssured() {
      return this.sumAssured;
   }

   public final double getSurrenderValue() {
      return this.surrenderValue;
   }

   public final String getSystemClientId() {
      return this.systemClientId;
   }

   public final String getSystemId() {
      return this.systemId;
   }

   /**
    * May return null, because the field is a boxed Double.
    */
   public final Double getTotalPremium() {
      return this.totalPremium;
   }

   public final String getVehicleNo() {
      return this.vehicleNo;
   }
}
