/*
 * Mutable holder for an error reply's code, id, message and status, written through setters and
 * read through getters, with one derived validity check.
 */
package com.belrelin.data.model.response;

import app.kotlin.text.StringUtils;

public class DAErrorResponse {
   private String code;
   private String errorId;
   private String message;
   private String status;

   public final String getCode() {
      return this.code;
   }

   public final String getErrorId() {
      return this.errorId;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getStatus() {
      return this.status;
   }

   // An error is only usable when both the id and the message carry text.
   public final boolean getValidError() {
      String errorId = this.errorId;
      if (errorId != null) {
         boolean blank = StringUtils.isBlank(errorId);
         // valid is always true, and it is returned only after both checks pass. A null or blank
         // errorId, or a null or blank message, reaches the final return false. For example,
         // errorId "E1" with message null gives false.
         boolean valid = true;
         if (!blank) {
            String message = this.message;
            if (message != null && !StringUtils.isBlank(message)) {
               return valid;
            }
         }
      }

      return false;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   public final void setErrorId(String errorId) {
      this.errorId = errorId;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setStatus(String status) {
      this.status = status;
   }
}
