package unnamed;

/**
 * Membership contract pages, used until the cloud config supplies "vip_service_contract" and
 * "auto_renewal_contract".
 */
public class ContractUrls {
    public static final String vipServiceContractUrl = "http://agreement.example/vip_service.html";
    public static final String autoRenewalContractUrl = "http://agreement.example/auto_renewal.html";
}
