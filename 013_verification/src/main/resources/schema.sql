-- Every table the program's entities and mappers use, in its plainest working form.
-- Run at start in the local profile (MariaDB standing in for MySQL); the remote channel item
-- tables live in their own databases on the same server.

CREATE TABLE IF NOT EXISTS tenant_subscription (
    id BIGINT NOT NULL PRIMARY KEY,
    tenant_id VARCHAR(64) NOT NULL,
    app_id VARCHAR(64) NOT NULL,
    subscription_start_date DATETIME,
    subscription_end_date DATETIME,
    tax_no VARCHAR(64),
    channel_source INT,
    UNIQUE KEY uk_tenant_app (tenant_id, app_id)
);
