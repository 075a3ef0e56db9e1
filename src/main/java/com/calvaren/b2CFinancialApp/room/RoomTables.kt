package com.calvaren.b2CFinancialApp.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The entities AppDatabase lists. Each table is named after its class and keyed by pk, as the
 * tables of app/dao/ModelDaoImpl are. No query reads or writes these classes; the columns beyond
 * pk are the ones AppDatabase's migrations name (virtualCardFilter, and FastCreditTable's columns,
 * which Models.FastCreditModel and ModelDaoImpl use as well).
 */
@Entity(tableName = "InitParametersRoomModel")
data class InitParametersRoomModel(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "ElectricityInvoiceDetailTable")
data class ElectricityInvoiceDetailTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "ElectricityInvoiceListOrderTable")
data class ElectricityInvoiceListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "ElectricityAddInvoiceListOrderTable")
data class ElectricityAddInvoiceListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "ElectricityUpdateInvoiceListOrderTable")
data class ElectricityUpdateInvoiceListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "ElectricityInquiryListOrderTable")
data class ElectricityInquiryListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "GasInvoiceDetailTable")
data class GasInvoiceDetailTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "GasInvoiceListOrderTable")
data class GasInvoiceListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "GasAddInvoiceListOrderTable")
data class GasAddInvoiceListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "GasUpdateInvoiceListOrderTable")
data class GasUpdateInvoiceListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "GasInquiryListOrderTable")
data class GasInquiryListOrderTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

/**
 * virtualCardFilter is a non-null Int, matching the INTEGER NOT NULL column, and a row built
 * without it stores 0.
 */
@Entity(tableName = "MyTransactionFilterTable")
data class MyTransactionFilterTable(
    @PrimaryKey(autoGenerate = true) var pk: Int = 0,
    var virtualCardFilter: Int = 0,
)

@Entity(tableName = "MyAnalysisFilterTable")
data class MyAnalysisFilterTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

/**
 * The six non-null String fields match the six TEXT NOT NULL columns. Each has a default, so a row
 * built with only some fields set still fills every column.
 */
@Entity(tableName = "FastCreditTable")
data class FastCreditTable(
    @PrimaryKey(autoGenerate = true) var pk: Int = 0,
    var nationalIdentityNumber: String = "",
    var dateOfBirth: String = "",
    var gsmNumber: String = "",
    var email: String = "",
    var name: String = "",
    var monthlyIncome: String = "",
)

@Entity(tableName = "ProvinceTable")
data class ProvinceTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)

@Entity(tableName = "DistrictTable")
data class DistrictTable(@PrimaryKey(autoGenerate = true) var pk: Int = 0)
