package cn.taltelor.mch.customer.modules.data.models;

/**
 * Has no fields or methods, so instances carry no data.
 */
public class PayCustomerPayload {
}
