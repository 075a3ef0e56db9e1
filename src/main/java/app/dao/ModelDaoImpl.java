/*
 * Implements ModelDao over a RoomDatabase with hand-written SQLite statements. The constructor
 * prepares one insert adapter per entity table, plus a delete statement. Each DAO method either
 * writes one model inside its own transaction or reads the first row of one table into a model.
 * Inserts use INSERT OR REPLACE, so saving a model whose pk already exists overwrites that row
 * rather than failing. Loads acquire a pooled query, find columns by name, and return null for an
 * empty table. The cursor and query are released in finally whether the load succeeds or throws.
 */
package app.dao;

import android.database.Cursor;

import com.calvaren.b2CFinancialApp.models.room.Models;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ModelDaoImpl implements ModelDao {

  /**
   * The database that all adapters and queries are bound to; it also supplies the transactions
   * used by the save methods.
   */
  private final RoomDatabase db;

  /**
   * Each insertion adapter pairs the INSERT statement returned by createQuery with a bind step
   * that fills that statement's placeholders from one model.
   */
  private final EntityInsertionAdapter cardCredentialsInsertionAdapter;

  private final EntityInsertionAdapter fastCreditInsertionAdapter;

  private final EntityInsertionAdapter loginCheckBoxInsertionAdapter;

  private final EntityInsertionAdapter loginResultInsertionAdapter;

  private final EntityInsertionAdapter myAnalysisBottomInsertionAdapter;

  private final EntityInsertionAdapter tokenResponseInsertionAdapter;

  private final EntityInsertionAdapter userInsertionAdapter;

  /**
   * A reusable statement that deletes card credential rows by cardId.
   */
  private final SharedSQLiteStatement cardCredentialsDeletionAdapter;

  /**
   * Must be given the database that owns these tables, because every adapter is constructed
   * against it.
   */
  public ModelDaoImpl(RoomDatabase db) {
    this.db = db;
    this.loginCheckBoxInsertionAdapter = new EntityInsertionAdapter<Models.LoginCheckBoxModel>(db) {
      public String createQuery() {
        // Placeholders are filled in column order: 1 pk, 2 isChecked, 3 phoneNumber.
        return "INSERT OR REPLACE INTO `LoginCheckBoxTable` (`pk`,`isChecked`,`phoneNumber`) VALUES (?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Models.LoginCheckBoxModel value) {
        stmt.bindLong(1, (long)value.getPk());
        // isChecked is stored as the integer 1 or 0, and loadLoginCheckBox reads any nonzero value
        // back as true.
        stmt.bindLong(2, value.isChecked() ? 1L : 0L);
        // A null phone number is bound with bindNull rather than passed to bindString, so it is
        // stored as SQL NULL. The same check repeats for every nullable column below.
        if(value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }

      }
    };
    this.tokenResponseInsertionAdapter = new EntityInsertionAdapter<Models.TokenResponseModel>(db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TokenResponseTable` (`pk`,`access_token`,`refresh_token`,`token_type`,`expires_in`) VALUES (?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Models.TokenResponseModel value) {
        stmt.bindLong(1, (long)value.getPk());
        if(value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }

        if(value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }

        if(value.getTokenType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenType());
        }

        // expires_in is the only optional numeric column here. A null value stays SQL NULL instead
        // of becoming 0.
        if(value.getExpiresIn() == null) {
          stmt.bindNull(5);
        } else {
          // The null check above shows getExpiresIn returns a boxed value, which is unboxed here
          // and stored as an integer rather than as text.
          stmt.bindLong(5, value.getExpiresIn());
        }

      }
    };
    this.loginResultInsertionAdapter = new EntityInsertionAdapter<Models.LoginResultResponseModel>(db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LoginResponseTable` (`pk`,`result`,`token`,`tokenExpiration`) VALUES (?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Models.LoginResultResponseModel value) {
        stmt.bindLong(1, (long)value.getPk());
        if(value.getResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResult());
        }

        if(value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }

        if(value.getTokenExpiration() == null) {
          stmt.bindNull(4);
        } else {
          // tokenExpiration is stored as the same text the model holds; no date parsing happens on
          // the way in or out.
          stmt.bindString(4, value.getTokenExpiration());
        }

      }
    };
    this.userInsertionAdapter = new EntityInsertionAdapter<Models.UserResponseModel>(db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserTable` (`pk`,`phoneNumber`) VALUES (?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Models.UserResponseModel value) {
        stmt.bindLong(1, (long)value.getPk());
        if(value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }

      }
    };
    this.cardCredentialsInsertionAdapter = new EntityInsertionAdapter<Models.CardCredentialsModel>(db) {
      public String createQuery() {
        // nullif(?, 0) turns a pk of 0 into NULL, which lets SQLite choose a new key if pk is an
        // INTEGER PRIMARY KEY. For example, pk 0 inserts a fresh row, while pk 5 replaces row 5.
        return "INSERT OR REPLACE INTO `CardCredentialsTable` (`pk`,`cardId`,`accountNumber`,`nationalSecurityNumber`,`password`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Models.CardCredentialsModel value) {
        stmt.bindLong(1, (long)value.getPk());
        if(value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }

        if(value.getAccountNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountNumber());
        }

        if(value.getNationalSecurityNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNationalSecurityNumber());
        }

        if(value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }

        // isChecked is stored as 1 or 0, the same encoding as LoginCheckBoxTable.
        stmt.bindLong(6, value.isChecked() ? 1L : 0L);
      }
    };
    this.myAnalysisBottomInsertionAdapter = new EntityInsertionAdapter<Models.MyAnalysisBottomModel>(db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MyAnalysisBottomTable` (`pk`,`selectedMonth`) VALUES (?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Models.MyAnalysisBottomModel value) {
        stmt.bindLong(1, (long)value.getPk());
        if(value.getSelectedMonth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSelectedMonth());
        }

      }
    };
    this.fastCreditInsertionAdapter = new EntityInsertionAdapter<Models.FastCreditModel>(db) {
      public String createQuery() {
        // Seven placeholders are bound below in the same order as this column list. monthlyIncome
        // and dateOfBirth are stored as text, not as a number or a date.
        return "INSERT OR REPLACE INTO `FastCreditTable` (`pk`,`nationalIdentityNumber`,`dateOfBirth`,`gsmNumber`,`email`,`name`,`monthlyIncome`) VALUES (?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Models.FastCreditModel value) {
        // Unlike the card credentials insert, a pk of 0 here is stored as a literal key of 0.
        stmt.bindLong(1, (long)value.getPk());
        if(value.getNationalIdentityNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNationalIdentityNumber());
        }

        if(value.getDateOfBirth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateOfBirth());
        }

        if(value.getGsmNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGsmNumber());
        }

        if(value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }

        if(value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }

        if(value.getMonthlyIncome() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonthlyIncome());
        }

      }
    };
    this.cardCredentialsDeletionAdapter = new SharedSQLiteStatement(db) {
      public String createQuery() {
        // Removes every row whose cardId equals the bound value, so duplicates sharing a cardId
        // are deleted together. A row with a NULL cardId never matches, because = does not equal
        // NULL.
        return "DELETE FROM CardCredentialsTable WHERE cardId = ?";
      }
    };
  }

  @Override
  public Models.FastCreditModel loadFastCredit() {
    final String _sql = "select * from FastCreditTable";
    // The query has no placeholders, so it is acquired with 0 bind slots. It comes from Room's
    // pool and must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if a suspending transaction is open, so this blocking read is not mixed with one.
    this.db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null means there is no cancellation signal. The cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter. A missing
      // column throws IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfNationalIdentityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalIdentityNumber");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfGsmNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gsmNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMonthlyIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyIncome");
      final Models.FastCreditModel _result;
      // Only the first row is mapped. An empty table gives null, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpNationalIdentityNumber;
        // Each text column is checked for SQL NULL first, so it comes back as a Java null rather
        // than going through getString.
        if(_cursor.isNull(_cursorIndexOfNationalIdentityNumber)) {
          _tmpNationalIdentityNumber = null;
        } else {
          _tmpNationalIdentityNumber = _cursor.getString(_cursorIndexOfNationalIdentityNumber);
        }
        final String _tmpDateOfBirth;
        if(_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpGsmNumber;
        if(_cursor.isNull(_cursorIndexOfGsmNumber)) {
          _tmpGsmNumber = null;
        } else {
          _tmpGsmNumber = _cursor.getString(_cursorIndexOfGsmNumber);
        }
        final String _tmpEmail;
        if(_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if(_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMonthlyIncome;
        if(_cursor.isNull(_cursorIndexOfMonthlyIncome)) {
          _tmpMonthlyIncome = null;
        } else {
          _tmpMonthlyIncome = _cursor.getString(_cursorIndexOfMonthlyIncome);
        }
        // Constructor arguments follow the same order as the column list in the FastCreditTable
        // insert.
        _result = new Models.FastCreditModel(_tmpPk, _tmpNationalIdentityNumber, _tmpDateOfBirth, _tmpGsmNumber, _tmpEmail, _tmpName, _tmpMonthlyIncome);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveUser(Models.UserResponseModel user) {
    this.db.assertNotSuspendingTransaction();
    // The insert gets its own transaction. If insert throws, setTransactionSuccessful is skipped,
    // and endTransaction rolls the write back.
    this.db.beginTransaction();

    try {
      this.userInsertionAdapter.insert(user);
      // This must run after the insert and before endTransaction. Without it, endTransaction would
      // roll back the saved row.
      this.db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, and commits only if it was marked successful above.
      this.db.endTransaction();
    }

  }

  @Override
  public Models.LoginCheckBoxModel loadLoginCheckBox() {
    final String _sql = "SELECT * FROM LoginCheckBoxTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final Models.LoginCheckBoxModel _result;
      // Only the first row is used. With no saved row, callers receive null rather than an
      // unchecked default.
      if(_cursor.moveToFirst()) {
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any nonzero stored value means checked: 1 becomes true and 0 becomes false.
        _tmpIsChecked = _tmp != 0;
        final String _tmpPhoneNumber;
        if(_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result = new Models.LoginCheckBoxModel(_tmpPk, _tmpIsChecked, _tmpPhoneNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Follows the same single-row read as loadFastCredit, and returns null while LoginResponseTable
   * is empty.
   */
  public Models.LoginResultResponseModel loadLoginResult() {
    final String _sql = "SELECT * FROM LoginResponseTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfTokenExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpiration");
      final Models.LoginResultResponseModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpResult;
        if(_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpToken;
        if(_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpTokenExpiration;
        if(_cursor.isNull(_cursorIndexOfTokenExpiration)) {
          _tmpTokenExpiration = null;
        } else {
          _tmpTokenExpiration = _cursor.getString(_cursorIndexOfTokenExpiration);
        }
        // All three text fields may come back null if they were saved as null.
        _result = new Models.LoginResultResponseModel(_tmpPk, _tmpResult, _tmpToken, _tmpTokenExpiration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveFastCredit(Models.FastCreditModel item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();

    try {
      // Saving again with the same pk replaces the stored row, so each pk holds at most one saved
      // form.
      this.fastCreditInsertionAdapter.insert(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }

  }

  @Override
  public void saveLoginCheckBox(Models.LoginCheckBoxModel item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();

    try {
      // Replaces any earlier checkbox state stored under the same pk.
      this.loginCheckBoxInsertionAdapter.insert(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }

  }

  @Override
  public void saveLoginResult(Models.LoginResultResponseModel user) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();

      try {
        // The parameter is a login result, not a user. It is written with the LoginResponseTable
        // adapter.
        this.loginResultInsertionAdapter.insert(user);
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
  }

  @Override
  public void saveToken(Models.TokenResponseModel item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();

    try {
      // A token saved under an existing pk overwrites the previous access and refresh tokens in
      // that row.
      this.tokenResponseInsertionAdapter.insert(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }

  }


  @Override
  public Models.MyAnalysisBottomModel loadMyAnalysisBottom() {
    final String _sql = "SELECT * FROM MyAnalysisBottomTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfSelectedMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMonth");
      final Models.MyAnalysisBottomModel _result;
      // With no row saved, the selected month cannot be read, and null is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpSelectedMonth;
        if(_cursor.isNull(_cursorIndexOfSelectedMonth)) {
          _tmpSelectedMonth = null;
        } else {
          _tmpSelectedMonth = _cursor.getString(_cursorIndexOfSelectedMonth);
        }
        _result = new Models.MyAnalysisBottomModel(_tmpPk, _tmpSelectedMonth);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  /**
   * Reports no type converters: every value bound or read above is an int, long or String that the
   * statements and cursors handle directly.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
