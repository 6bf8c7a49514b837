/*
 * Member injector for LoginRepository whose injectMembers does nothing, because
 * LoginRepository_Factory already sets the repository's context and event logging itself.
 */
package com.ellavio.mstock.login.model.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_MembersInjector implements MembersInjector<LoginRepository> {
  // Inherited members are injected through NetworkRequest_MembersInjector.
  @Override
  public void injectMembers(LoginRepository instance) {
  }
}
