package com.quavaren.lmnc.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PaymentFragment_GeneratedInjector {
  /**
   * Called once per fragment instance to fill its injected fields from the application-wide graph.
   */
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
