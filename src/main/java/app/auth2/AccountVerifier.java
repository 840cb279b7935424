/*
 * Checks a session's credentials by building an account service for it and calling
 * verifyCredentials, ignoring the response. The second constructor lets callers supply their own
 * factory. The no-argument constructor uses the nested factory, which creates a new
 * TwitterApiClient for each session.
 */
package app.auth2;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

public class AccountVerifier implements VerifyHandler {
    public final AccountServiceFactory factory;

    public AccountVerifier() {
        this(new AccountServiceFactory());
    }

    public AccountVerifier(AccountServiceFactory accountServiceFactory) {
        this.factory = accountServiceFactory;
    }

    @Override
    public void verify(Session session) {
        // Passing any Session that is not a TwitterSession throws ClassCastException here.
        verifyAccount((TwitterSession) session);
    }

    public void verifyAccount(TwitterSession session) {
        AccountService createService = this.factory.createService(session);
        try {
            // execute() runs the request on the calling thread. IO and runtime failures are caught
            // and dropped, so the caller never learns whether the check succeeded.
            createService.verifyCredentials(true, false, false).execute();
        } catch (IOException | RuntimeException unused) {
        }
    }

    public static class AccountServiceFactory {
        public AccountService createService(TwitterSession session) {
            return new TwitterApiClient(session).getAccountService();
        }
    }
}
