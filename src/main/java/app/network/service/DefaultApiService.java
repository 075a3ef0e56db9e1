/*
 * A final, empty implementation of ApiServiceBase that adds no members of its own.
 */
package app.network.service;

public final class DefaultApiService implements ApiServiceBase {
}
