package com.quavaren.lmnc.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentFragment_GeneratedInjector {
  /**
   * Called once per fragment instance to fill its injected fields from the fragment component.
   */
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
