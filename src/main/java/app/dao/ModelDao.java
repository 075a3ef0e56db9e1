/*
 * Declares the storage operations for single-row app state: five methods write a model and four
 * read one back.
 */
package app.dao;

import com.calvaren.b2CFinancialApp.models.room.Models;

public interface ModelDao {

    void saveUser(Models.UserResponseModel user);

    void saveLoginResult(Models.LoginResultResponseModel token);

    void saveToken(Models.TokenResponseModel token);

    void saveLoginCheckBox(Models.LoginCheckBoxModel item);

    void saveFastCredit(Models.FastCreditModel item);

    /**
     * In the shown implementation, each load method returns null when its table holds no row.
     */
    Models.FastCreditModel loadFastCredit();

    Models.MyAnalysisBottomModel loadMyAnalysisBottom();

    Models.LoginResultResponseModel loadLoginResult();

    Models.LoginCheckBoxModel loadLoginCheckBox();

}
