/*
 * Gives the fragment component an entry point for EditContactFragment. The component implements
 * this interface, so the injection method needs no body here.
 */
package com.quavaren.lmnc.ui.policies.details.editcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditContactFragment_GeneratedInjector {
  /**
   * Fills an EditContactFragment's injected fields using bindings from the fragment component.
   */
  void injectEditContactFragment(EditContactFragment editContactFragment);
}
