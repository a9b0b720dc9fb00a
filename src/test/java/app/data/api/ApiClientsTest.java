/*
 * Runs the app's real API clients under Robolectric against a local backend.Server that is started
 * before each test and stopped after it. The test signs in and stores the session in AppPrefs. It
 * then reads the cabinet, saves one expense through the repository taken from the app's component,
 * and lists it back.
 */
package app.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.calculator.expense.api.ExpenseRepository;
import app.di.ProvidersModule;
import app.di.module.InjectorComponentImpl;
import app.prefs.AppPrefs;
import backend.Server;
import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.base.data.entity.Cabinet;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.AuthResponse;
import ru.brarotra.rosneft.base.data.remote.response.TwoFaResponse;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

@RunWith(RobolectricTestRunner.class)
public class ApiClientsTest {

    private final Server server = new Server();

    @Before
    public void startServer() throws Exception {
        // A fixed port, so the run fails in setup whenever 8080 is already taken by another
        // process.
        server.start(8080);
    }

    @After
    public void stopServer() {
        // Stopping after every test frees the port for the next start.
        server.stop();
    }

    /** Through the app's own clients: log in, read the cabinet, add an expense and list it. */
    @Test
    public void logsInReadsTheCabinetAndAddsAndListsAnExpense() {
        ApiService api = new ProvidersModule().provideApiService();
        ApiResponse<TwoFaResponse> auth = api.authMobile("demo123", "79001234567").blockingGet();
        assertTrue(auth.isSuccess());
        AuthResponse user = auth.data.getAuthResponse();
        assertNotNull(user.getToken());
        // Stores the session ahead of the repository calls below, which are made without passing
        // any token themselves.
        AppPrefs.INSTANCE.saveAuthData(user.getToken(), user.getCardNum(), "79001234567");

        ApiResponse<Cabinet> cabinet = api.getCabinet(user.getCardNum()).blockingGet();
        assertTrue(cabinet.isSuccess());
        assertNotNull(cabinet.data);

        // The repository comes from the app's component rather than a constructor, so it is wired
        // the same way the app wires it.
        ExpenseRepository expenses = ((InjectorComponentImpl) App.getAppComponent()).expenseRepositoryProvider.get();
        ExpenseEntity expense = new ExpenseEntity();
        expense.setType(1);
        expense.setLiters(30f);
        expense.setComment("");
        expense.setCost(1500f);
        expense.setDate(1700000000L);
        expenses.saveExpense(expense).blockingGet();
        // The size check of 1 relies on the server holding no earlier expense. JUnit makes a new
        // test instance, and so a new Server, for each test.
        List<ExpenseEntity> listed = expenses.loadExpenses(null, null, null, null).blockingGet().getExpenses();
        assertEquals(1, listed.size());
        // Compared with a 0.001 tolerance because cost is a float.
        assertEquals(1500f, listed.get(0).getCost(), 0.001f);
    }
}
