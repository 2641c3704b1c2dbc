package com.quavaren.lmnc.ui.policies.details.editcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface EditContactFragment_GeneratedInjector {
  /**
   * Fills an EditContactFragment's injected fields using bindings from the singleton component.
   */
  void injectEditContactFragment(EditContactFragment editContactFragment);
}
