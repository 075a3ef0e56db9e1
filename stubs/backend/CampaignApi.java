/*
 * Backend stand-in (see Backend.java), not part of the app: campaigns and enrollment, favourite
 * sectors and companies, category preferences, adverts, loan rates, payment plans,
 * pre-approvals and pre-approved loans.
 */
package backend;

import static backend.Backend.env;
import static backend.Backend.o;
import static backend.Store.*;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class CampaignApi {
    private CampaignApi() {}

    static void register(Backend b) {
        Store st = b.store;
        String c = "inbound/campaign-management/1.0/", cm = "inbound/consumer-management/1.0/consumer/";
        b.post(c + "campaign/search", r -> search(st, r));
        b.get(c + "campaign/detail/{consumerId}/{campaignId}", r -> {
            User u = r.user();
            JsonObject k = campaign(st, r.need("campaignId"));
            int company = i(k, "companyId"), sector = sectorOf(st, company);
            return env(o("formattedEndDate", LocalDate.parse(s(k, "endDate")).format(DASHED), "campaignDescription", s(k, "description"),
                    "campaignTerms", s(k, "terms"), "campaignLink", s(k, "link"), "financialInstitutionId", i(k, "financialInstitutionId"),
                    "sectorId", sector, "companyId", company, "isCompanyFavorite", u.favCompanies.contains(company),
                    "isSectorFavorite", u.favSectors.contains(sector), "campaignDto", item(st, u, k)));
        });
        b.put(c + "campaign/enrollment/{consumerId}/{campaignId}", r -> {
            User u = r.user();
            JsonObject k = campaign(st, r.need("campaignId"));
            if (!LocalDate.parse(s(k, "endDate")).isAfter(st.today().minusDays(1))) throw new Fail(400, 13002, "Campaign has ended");
            if (u.enrolled.add(s(k, "id"))) st.note(u, "enrolled", s(k, "name"));
            return env(true);
        });
        b.get(c + "campaign/preferences/{consumerId}", r -> {
            User u = r.user();
            List<JsonObject> sectors = new ArrayList<>(), companies = new ArrayList<>();
            for (int id : u.favSectors) {
                JsonObject s = st.find("sectors", "id", String.valueOf(id));
                sectors.add(o("sectorId", id, "name", s(s, "name"), "sectorIconUrl", "", "campaignCountOfSector", countBy(st, id, true), "isFavorite", true));
            }
            for (int id : u.favCompanies) {
                JsonObject co = st.find("companies", "id", String.valueOf(id));
                companies.add(o("companyId", id, "name", s(co, "name"), "companyLogoUrl", "", "campaignCountOfCompany", countBy(st, id, false), "isFavorite", true));
            }
            return env(o("sectorList", sectors, "companyList", companies));
        });
        b.post(cm + "{consumerToken}/favorites", r -> {
            User u = r.user();
            for (JsonElement e : r.arr("companyMapList")) fav(st, u, e.getAsJsonObject().get("companyId").getAsInt(), false, e.getAsJsonObject().get("isFavorite").getAsBoolean());
            for (JsonElement e : r.arr("sectorMapList")) fav(st, u, e.getAsJsonObject().get("sectorId").getAsInt(), true, e.getAsJsonObject().get("isFavorite").getAsBoolean());
            return env(true);
        });
        b.post(cm + "{consumerId}/favorite/{id}", r -> {
            int id = (int) r.num("id", -1);
            String type = r.str("campaignType");
            boolean sector = type == null || type.isEmpty() ? st.find("sectors", "id", String.valueOf(id)) != null : type.equals("CATEGORIES");
            fav(st, r.user(), id, sector, true);
            return env(true);
        });
        b.delete(cm + "{consumerId}/favorite/{id}", r -> {
            User u = r.user();
            int id = (int) r.num("id", -1);
            return env(u.favSectors.remove(id) | u.favCompanies.remove(id));
        });
        b.get(cm + "{consumerToken}/preferences", r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : st.list("sectors")) l.add(o("id", i(s, "id"), "name", s(s, "name"), "icon", "", "selected", u.favSectors.contains(i(s, "id"))));
            return env(o("categories", l));
        });
        b.put(cm + "{consumerToken}/preferences", r -> {
            User u = r.user();
            for (JsonElement e : r.arr("categories")) fav(st, u, e.getAsJsonObject().get("id").getAsInt(), true, e.getAsJsonObject().get("selected").getAsBoolean());
            return env(true);
        });
        b.get("campaigns/0.0.1/companySearch", r -> {
            String q = r.str("companyName") == null ? "" : r.str("companyName").toLowerCase(Locale.ROOT);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject co : st.list("companies")) {
                if (s(co, "name").toLowerCase(Locale.ROOT).contains(q))
                    l.add(o("companyId", i(co, "id"), "companySector", sectorName(st, i(co, "sectorId")), "name", s(co, "name")));
            }
            return o("listOfCompanySearch", o("brand", l));
        });
        b.get(c + "company/search/{companyId}/{consumerId}", r -> {
            User u = r.user();
            JsonObject co = st.find("companies", "id", r.need("companyId"));
            if (co == null) throw new Fail(400, 13003, "Company not found");
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject x : st.list("companies")) if (x != co && i(x, "sectorId") == i(co, "sectorId")) others.add(company(st, u, x));
            return env(o("searchedCompany", company(st, u, co), "recommendedCompanies", others));
        });
        b.get(c + "campaign/adverts/{advertId}", r -> {
            JsonObject a = st.find("adverts", "id", r.need("advertId"));
            if (a == null) throw new Fail(400, 13004, "Advert not found");
            return env(advert(st, a));
        });
        b.get(c + "campaign/adverts/search/{campaignAdvertType}/{consumerId}", r -> {
            User u = r.user();
            String type = r.need("campaignAdvertType");
            if (!List.of("ALL", "CREDIT", "NON_CREDIT").contains(type)) throw new Fail(400, 13005, "Unknown advert type");
            List<JsonObject> mine = new ArrayList<>(), groups = new ArrayList<>();
            List<String> banks = new ArrayList<>();
            for (Store.Card k : st.cardsOf(u)) banks.add(s(k.bank, "financialInstitutionId"));
            for (JsonObject a : adverts(st, type)) if (banks.contains(s(a, "financialInstitutionId"))) mine.add(a);
            for (String t : List.of("LOAN", "CARD")) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : adverts(st, type)) if (s(a, "type").equals(t)) l.add(a);
                if (!l.isEmpty()) groups.add(o("campaignListTitle", t, "campaignAdvertList", l));
            }
            return env(o("campaignAdvertConsumerBasedList", mine, "campaignAdvertSearchDtoList", groups));
        });
        b.get(c + "event/sync/check/{consumerId}", r -> {
            User u = r.user();
            boolean ask = !u.reviewAsked && !st.cardsOf(u).isEmpty();
            if (ask) u.reviewAsked = true;
            return env(ask);
        });
        b.get(c + "campaign/rates/{amount}/{maturity}", r -> {
            double amount = r.num("amount", 0);
            int months = (int) r.num("maturity", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject lo : st.list("loanOffers")) {
                if (amount < d(lo, "minAmount") || amount > d(lo, "maxAmount") || months < 1 || months > i(lo, "maxMaturity")) continue;
                JsonObject bank = st.bank(i(lo, "financialInstitutionId"));
                double[] p = plan(st, lo, amount, months);
                l.add(o("id", i(lo, "financialInstitutionId"), "applicationLink", s(lo, "applicationLink"), "campaignDetailUrl", "", "campaignDetailText",
                        lo.has("campaignDetailText") ? s(lo, "campaignDetailText") : s(bank, "financialInstitutionName"), "bankLogo", CardApi.logo(s(bank, "cardColor"), s(bank, "financialInstitutionName")), "bankDirectionUrl", "", "bannerImageUrl", "", "applyColorCode", s(bank, "cardColor"),
                        "deepLink", s(lo, "applicationLink"), "financialInstitutionId", i(lo, "financialInstitutionId"), "forNewConsumer", lo.get("forNewConsumer").getAsBoolean(),
                        "maxMaturity", i(lo, "maxMaturity"), "interestRate", d(lo, "monthlyRate"), "totalPayment", p[1], "monthlyInstallment", p[0],
                        "allocationFee", p[2], "bankIntegration", lo.get("bankIntegration").getAsBoolean()));
            }
            l.sort((x, y) -> Double.compare(x.get("totalPayment").getAsDouble(), y.get("totalPayment").getAsDouble()));
            return env(l);
        });
        String ob = "inbound/open-banking-integration/1.0/integration/";
        b.post(ob + "paymentPlan", r -> {
            JsonObject lo = offer(st, (int) r.num("financialInstitutionId", -1), r.num("amount", 0), (int) r.num("maxTerm", 0));
            double[] p = plan(st, lo, r.num("amount", 0), (int) r.num("maxTerm", 0));
            return env(o("interestRate", d(lo, "monthlyRate"), "monthlyInstallmentAmount", p[0], "totalInstallmentAmount", p[1],
                    "netAmount", round(r.num("amount", 0) - p[2]), "fileExpense", p[2]));
        });
        b.post(ob + "preapproval", r -> preApproval(st, r));
        b.post("creditCard/0.0.1/preApprovedLoans", r -> o("Campaigns", o("Campaign", r.user().preApprovals)));
    }

    private static JsonObject campaign(Store st, String id) throws Fail {
        JsonObject k = st.find("campaigns", "id", id);
        if (k == null) throw new Fail(400, 13001, "Campaign not found");
        return k;
    }

    private static int sectorOf(Store st, int company) { return i(st.find("companies", "id", String.valueOf(company)), "sectorId"); }
    private static String sectorName(Store st, int sector) { return s(st.find("sectors", "id", String.valueOf(sector)), "name"); }

    private static int countBy(Store st, int id, boolean sector) {
        int n = 0;
        for (JsonObject k : st.list("campaigns")) if ((sector ? sectorOf(st, i(k, "companyId")) : i(k, "companyId")) == id) n++;
        return n;
    }

    private static JsonObject item(Store st, User u, JsonObject k) {
        int company = i(k, "companyId");
        JsonObject co = st.find("companies", "id", String.valueOf(company));
        return o("campaignId", s(k, "id"), "campaignName", s(k, "name"), "campaignTag", s(k, "tag"), "companyName", s(co, "name"),
                "companySector", sectorName(st, i(co, "sectorId")), "companySectorIcon", "", "cardIconUrl", "", "boldText", s(k, "boldText"),
                "enrolledByConsumer", u.enrolled.contains(s(k, "id")), "colorCode", s(k, "colorCode"),
                "smsCode", k.has("smsCode") ? s(k, "smsCode") : null, "smsText", k.has("smsText") ? s(k, "smsText") : null);
    }

    /** One page of the running campaigns matching the request's sector, company, text, tags, banks (or the consumer's banks) and enrollment. */
    private static JsonElement search(Store st, Req r) throws Fail {
        User u = r.user();
        String sector = r.str("sectorId"), company = r.str("companyId"), text = r.str("searchText");
        List<String> tags = new ArrayList<>(), banks = new ArrayList<>();
        r.arr("campaignTagList").forEach(e -> tags.add(e.getAsString()));
        r.arr("financialInstitutionIdList").forEach(e -> banks.add(e.getAsString()));
        if (banks.isEmpty() && "true".equals(r.str("filterByFinancialInstitutions")))
            for (Store.Card k : st.cardsOf(u)) banks.add(s(k.bank, "financialInstitutionId"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject k : st.list("campaigns")) {
            JsonObject it = item(st, u, k);
            if (LocalDate.parse(s(k, "endDate")).isBefore(st.today())) continue;
            if (sector != null && !sector.isEmpty() && !sector.equals(String.valueOf(sectorOf(st, i(k, "companyId"))))) continue;
            if (company != null && !company.isEmpty() && !company.equals(s(k, "companyId"))) continue;
            if (text != null && !text.isBlank() && !(s(it, "campaignName") + " " + s(it, "companyName")).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            if (!tags.isEmpty() && !tags.contains(s(k, "tag"))) continue;
            if ((!banks.isEmpty() || "true".equals(r.str("filterByFinancialInstitutions"))) && !banks.contains(s(k, "financialInstitutionId"))) continue;
            if ("true".equals(r.str("enrollment")) && !u.enrolled.contains(s(k, "id"))) continue;
            hits.add(it);
        }
        // offset is the page index, as the app pages (0, 1, 2, ...): page n holds hits n*count to n*count+count-1.
        int count = (int) r.num("count", 20), start = (int) r.num("offset", 0) * count;
        return env(o("campaignCount", hits.size(), "campaignList", hits.subList(Math.min(start, hits.size()), Math.min(hits.size(), start + count))));
    }

    private static void fav(Store st, User u, int id, boolean sector, boolean on) throws Fail {
        if (st.find(sector ? "sectors" : "companies", "id", String.valueOf(id)) == null) throw new Fail(400, 13003, (sector ? "Sector " : "Company ") + id + " not found");
        var set = sector ? u.favSectors : u.favCompanies;
        if (on) set.add(id); else set.remove(id);
    }

    private static JsonObject company(Store st, User u, JsonObject co) {
        int id = i(co, "id");
        return o("companyId", String.valueOf(id), "companyName", s(co, "name"), "companyLogoUrl", "", "companySectorIcon", "",
                "isFavorite", u.favCompanies.contains(id), "companySector", sectorName(st, i(co, "sectorId")));
    }

    private static List<JsonObject> adverts(Store st, String type) throws Fail {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.list("adverts")) {
            boolean credit = a.get("fastCredit").getAsBoolean();
            if (LocalDate.parse(s(a, "endDate")).isBefore(st.today())) continue;
            if (type == null || type.equals("ALL") || credit == type.equals("CREDIT")) l.add(advert(st, a));
        }
        return l;
    }

    private static JsonObject advert(Store st, JsonObject a) throws Fail {
        JsonObject j = a.deepCopy(), bank = st.bank(i(a, "financialInstitutionId"));
        for (String k : new String[] {"bankLogo", "bannerImageUrl"})
            if (!j.has(k)) j.addProperty(k, CardApi.logo(s(bank, "cardColor"), s(bank, "financialInstitutionName")));
        for (String k : new String[] {"campaignImageUrl", "campaignDetailUrl", "bankDirectionUrl", "welcomeImageUrl"})
            if (!j.has(k)) j.addProperty(k, "");
        // The app's own link to this advert, in the form its manifest opens and SplashActivity reads.
        if (!j.has("deepLink")) j.addProperty("deepLink", "https://calvaren.page.link/campaign?advertiseId=" + i(a, "id"));
        if (!j.has("applyColorCode")) j.addProperty("applyColorCode", s(bank, "cardColor"));
        j.addProperty("isDummyBanner", false);
        return j;
    }

    private static JsonObject offer(Store st, int bank, double amount, int months) throws Fail {
        JsonObject lo = st.find("loanOffers", "financialInstitutionId", String.valueOf(bank));
        if (lo == null) throw new Fail(400, 12001, "No loan offer from institution " + bank);
        if (amount < d(lo, "minAmount") || amount > d(lo, "maxAmount")) throw new Fail(400, 13010, "Amount out of range");
        if (months < 1 || months > i(lo, "maxMaturity")) throw new Fail(400, 13011, "Term out of range");
        return lo;
    }

    /** Annuity with taxes on interest: {monthly installment, total repayment, allocation fee}. */
    private static double[] plan(Store st, JsonObject lo, double amount, int months) {
        JsonObject tax = st.seed.getAsJsonObject("taxes");
        double rate = d(lo, "monthlyRate") / 100 * (1 + d(tax, "bsmvRate") + d(tax, "kkdfRate"));
        double monthly = rate == 0 ? amount / months : amount * rate / (1 - Math.pow(1 + rate, -months));
        return new double[] {round(monthly), round(monthly * months), round(amount * d(lo, "allocationFeeRate"))};
    }

    /** Approves at most ten monthly incomes, with the installment at most half the income; the approval is kept for preApprovedLoans. */
    private static JsonElement preApproval(Store st, Req r) throws Fail {
        User u = r.user();
        int bank = (int) r.num("financialInstitutionId", -1), months = (int) r.num("maxTerm", 0);
        double income = r.num("monthlyIncome", 0), amount = r.num("amount", 0);
        for (String f : new String[] {"nationalIdentityNumber", "dateOfBirth", "gsmNumber", "name"}) r.need(f);
        JsonObject lo = offer(st, bank, amount, months);
        double approved = Math.min(amount, Math.floor(income * 10 / 100) * 100);
        double[] p = plan(st, lo, approved, months);
        if (approved < d(lo, "minAmount") || p[0] > income / 2) throw new Fail(400, 13012, "Not approved for this income");
        String id = UUID.randomUUID().toString();
        String link = s(lo, "applicationLink") + (s(lo, "applicationLink").isEmpty() ? "" : "?ref=" + id);
        JsonObject bk = st.bank(bank);
        u.preApprovals.add(o("Details", o("FirstInstallmentAmount", p[0], "InterestRate", d(lo, "monthlyRate"), "LoanAllocationFee", p[2], "LoanAmount", (int) approved,
                        "Maturity", months, "MonthlyInstallmentAmount", p[0], "TotalRepaymentAmount", p[1], "InsuranceCost", 0.0),
                "FinancialInstitutionID", bank, "LoanCampaignName", s(bk, "financialInstitutionName") + " pre-approved loan", "IconUrl", "", "ColorCode", s(bk, "cardColor")));
        st.log("pre-approval " + id + " for " + u.phone + ": " + approved);
        return env(o("interestRate", d(lo, "monthlyRate"), "totalInstallmentAmount", p[1], "monthlyInstallmentAmount", p[0],
                "approvedLoanAmount", approved, "fileExpense", p[2], "link", link));
    }
}
