/*
 * Value key built from an api, its options and an account name, with equality over all three and a
 * hash computed once at construction by o6.o_2.b.
 */
package app.lifecycle;

import m6.a_2;

public final class ApiKey {

  private final int hash;
  private final a_2 api;
  private final a_2.d_2 options;
  private final String accountName;


  /**
   * Private, so instances come only from of; the hash taken here is reused by every hashCode call.
   */
  private ApiKey(a_2 api, a_2.d_2 options, String accountName) {
    this.api = api;
    this.options = options;
    this.accountName = accountName;
    this.hash = o6.o_2.b(api, options, accountName);
  }

  /**
   * Returns an instance of {@link ApiKey}
   */
  public static ApiKey of(a_2 api, a_2.d_2 options, String accountName) {
    return new ApiKey(api, options, accountName);
  }

  public final String getApiName() {
    return api.b();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (o == this) {
      return true;
    }
    if (!(o instanceof ApiKey)) {
      return false;
    }

    // Compares each of the three fields with o6.o_2.a; the same api and options under another
    // account name give an unequal key.
    ApiKey other = (ApiKey) o;
    return o6.o_2.a(api, other.api)
        && o6.o_2.a(options, other.options)
        && o6.o_2.a(accountName, other.accountName);
  }

  @Override
  public final int hashCode() {
    return hash;
  }


}
