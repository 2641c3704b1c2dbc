/*
 * Declares one method that receives a ConfirmationOfInsuranceFragment so its members can be
 * injected.
 */
package com.quavaren.lmnc.ui.confirmationofinsurance;

public interface ConfirmationOfInsuranceFragment_GeneratedInjector {
  void injectConfirmationOfInsuranceFragment(
      ConfirmationOfInsuranceFragment confirmationOfInsuranceFragment);
}
