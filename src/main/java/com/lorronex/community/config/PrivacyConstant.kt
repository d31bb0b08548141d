/*
 * Compile-time string constants naming a default logo image and authorization documents for
 * several applicant kinds. They also cover a cash-out rule page and a cash-out agreement page.
 */
package com.lorronex.community.config

const val DEFAULT_LOGO_URL = "https://obs.newsportal.example/image/20211215/e3e37619846b564daabdd2b50f0149fd.png?width=144&height=144"
const val DD_MEDIA_AUTH_URL = "https://static.newsportal.example/com_authorization.docx"
const val DD_OTHER_ORG_AUTH_URL = "https://static.newsportal.example/org_authorization.docx"
const val DD_MCN_AUTH_URL = "https://static.newsportal.example/mcn_authorization.docx"
const val DD_GOVERNMENT_AUTH_URL = "https://static.newsportal.example/gov_authorization.docx"
const val CASH_OUT_RULE_URL = ""
const val CASH_OUT_AGREEMENT_URL = "https://wap.newsportal.example/creator/static/html/withdrawingCashAgreement.html"
