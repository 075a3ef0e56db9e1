/*
 * Maps isConfirmed to 1 and notConfirmed to 0 through a nullable Int state.
 */
package com.calvaren.b2CFinancialApp.models.mycards.cardaddverification

enum class CardAddVerificationStatusModel(var state : Int?){
    isConfirmed(1),
    notConfirmed(0)
}
