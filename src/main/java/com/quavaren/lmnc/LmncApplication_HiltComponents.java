/*
 * Declares the Dagger component tree for the app: a root singleton component, with subcomponents
 * for activity-retained, activity, ViewModel, fragment, view, view-with-fragment and service
 * lifetimes. A parent reaches each child only through a small builder module at the end of the
 * class. That module names the child under subcomponents and binds the child's Builder to the
 * matching generic builder type. A child sees all bindings of its ancestors, and a scope
 * annotation gives a scoped binding one instance per component instance. ViewModel registration is
 * split: ActivityRetainedC holds the class-name key set, and ViewModelC holds the bindings
 * themselves.
 */
package com.quavaren.lmnc;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.quavaren.lmnc.di.HiltWrapper_AppModule;
import com.quavaren.lmnc.ui.auth.AuthActivity_GeneratedInjector;
import com.quavaren.lmnc.ui.auth.AuthViewModel_HiltModules;
import com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel_HiltModules;
import com.quavaren.lmnc.ui.contact.ContactFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.contact.ContactViewModel_HiltModules;
import com.quavaren.lmnc.ui.menu.MenuFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.menu.MenuViewModel_HiltModules;
import com.quavaren.lmnc.ui.payment.PaymentFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.payment.PaymentViewModel_HiltModules;
import com.quavaren.lmnc.ui.policies.PoliciesFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.policies.PoliciesViewModel_HiltModules;
import com.quavaren.lmnc.ui.policies.details.PolicyContainerFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel_HiltModules;
import com.quavaren.lmnc.ui.policies.details.editcontact.EditContactFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel_HiltModules;
import com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsViewModel_HiltModules;
import com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeViewModel_HiltModules;
import com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyViewModel_HiltModules;
import com.quavaren.lmnc.ui.profile.ProfileFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.profile.ProfileViewModel_HiltModules;
import com.quavaren.lmnc.ui.webview.WebViewFragment_GeneratedInjector;
import com.quavaren.lmnc.ui.webview.WebViewViewModel_HiltModules;
import com.quavaren.lmnc.widget.navigation.NavigationViewModel_HiltModules;

import dagger.Binds;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class LmncApplication_HiltComponents {
  /**
   * Private constructor: the class is only a namespace for the nested components and modules and
   * cannot be instantiated from outside.
   */
  private LmncApplication_HiltComponents() {}

  /**
   * Deepest level, made through FragmentC, which includes ViewWithFragmentCBuilderModule, so views
   * built here see fragment, activity, retained and singleton bindings. It lists no modules or
   * injector interfaces, so this declaration adds no bindings of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger creates the child only through this Builder; extending
     * ViewWithFragmentComponentBuilder is what lets ViewWithFragmentCBuilderModule expose it under
     * that generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment level, child of ActivityC through FragmentCBuilderModule. Each _GeneratedInjector
   * supertype contributes the inject method for one fragment class, so a fragment whose interface
   * is absent from this list has no inject method on this component. FragmentEntryPoint hands
   * fragments the default ViewModel factories, and the ViewWithFragment entry point exposes the
   * builder for views tied to a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ConfirmationOfInsuranceFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PoliciesFragment_GeneratedInjector,
      PolicyContainerFragment_GeneratedInjector,
      EditContactFragment_GeneratedInjector,
      PolicyDocumentsFragment_GeneratedInjector,
      RequestPolicyChangeFragment_GeneratedInjector,
      YourPolicyFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound as FragmentComponentBuilder in FragmentCBuilderModule, which is how ActivityC hands
     * out new fragment components.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View level for views not tied to a fragment, child of ActivityC through ViewCBuilderModule. It
   * shares ViewScoped with ViewWithFragmentC, which Dagger allows because neither component is an
   * ancestor of the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel level, child of ActivityRetainedC through ViewModelCBuilderModule, so ViewModels are
   * built above any single activity and cannot reach ActivityC's activity-scoped bindings. Each
   * BindsModule puts one ViewModel into the HiltViewModelMap keyed by its full class name. The
   * fifteen ViewModels bound here are the same fifteen whose KeyModule is listed in
   * ActivityRetainedC, so a new ViewModel goes into both lists.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          ConfirmationOfInsuranceViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          EditContactViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PoliciesViewModel_HiltModules.BindsModule.class,
          PolicyContainerViewModel_HiltModules.BindsModule.class,
          PolicyDocumentsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RequestPolicyChangeViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          YourPolicyViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound as ViewModelComponentBuilder; ViewModelFactoriesEntryPoint on the component is how a
    // built ViewModelC hands its ViewModel map to the factory.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity level, child of ActivityRetainedC through ActivityCBuilderModule; including
   * FragmentCBuilderModule and ViewCBuilderModule makes it the parent of FragmentC and ViewC.
   * MainActivity and AuthActivity are the two activities with inject methods here, and the entry
   * points give activities the default ViewModel factories and builders for fragment and view
   * components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained level, child of SingletonC through ActivityRetainedCBuilderModule and parent of both
   * ActivityC and ViewModelC. Each KeyModule adds one ViewModel class name to the HiltViewModelMap
   * key set. ActivityComponentBuilderEntryPoint lets an activity's component manager get an
   * ActivityC builder from here.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ConfirmationOfInsuranceViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          EditContactViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PoliciesViewModel_HiltModules.KeyModule.class,
          PolicyContainerViewModel_HiltModules.KeyModule.class,
          PolicyDocumentsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RequestPolicyChangeViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          YourPolicyViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder, which SingletonC exposes through its builder
    // entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service level, child of SingletonC through ServiceCBuilderModule; it declares no injector
   * interfaces, so it offers no inject method for any service class.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component: one instance for the application, owning the Singleton-scoped bindings, and
   * every module listed here is visible to all children. HiltWrapper_WorkerFactoryModule brings in
   * the WorkManager HiltWorkerFactory that LmncApplication_MembersInjector writes into
   * LmncApplication.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LmncApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The seven builder modules share one pattern: subcomponents names the component that becomes a
   * child of whichever component includes the module, and the Binds method maps that child's
   * Builder to the generic builder type. For example, ActivityC includes FragmentCBuilderModule,
   * so resolving FragmentComponentBuilder inside ActivityC gives a FragmentC.Builder whose
   * components have ActivityC as parent.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by SingletonC, so the retained component's parent is the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
