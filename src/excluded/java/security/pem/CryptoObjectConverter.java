/*
 * Turns a JCA object into the form the PEM writer uses. Certificates and CRLs are parsed from
 * their encodings into holder objects, a key pair reduces to its private key, and private and
 * public keys become PrivateKeyInfo and PublicKeyInfo. Any other object passes through unchanged,
 * and the constructor hands its argument to ObjectHolderBase as given.
 */
package security.pem;

import certholder.X509CRLHolder;
import certholder.X509CertificateHolder;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

import pemgen.ObjectHolderBase;

import pkcs.PrivateKeyInfo;

import x500.X500Name;

import x509.ASN1Boolean;
import x509.ASN1Certificate;
import x509.ASN1CertificateList;
import x509.ASN1Extension;
import x509.ASN1Extensions;
import x509.PublicKeyInfo;

public final class CryptoObjectConverter
        extends ObjectHolderBase {

    public static Object convertCryptoObject(Object input)
    {
        if (input instanceof X509Certificate)
        {
            try
            {
                return new X509CertificateHolder(ASN1Certificate.getInstance(((X509Certificate)input).getEncoded()));
            }
            catch (CertificateEncodingException e)
            {
                // The checked encoding failure is rethrown as an unchecked
                // IllegalArgumentException, whose message carries the original exception's
                // toString text.
                throw new IllegalArgumentException("Cannot encode object: " + e.toString());
            }
        }
        else if (input instanceof X509CRL)
        {
            try
            {
                ASN1CertificateList certificateList = ASN1CertificateList.getInstance(((X509CRL)input).getEncoded());
                // The holder is created empty, and the parsed list is then set on its field.
                X509CRLHolder holder = new X509CRLHolder();
                holder.certificateList = certificateList;
                // The extension flag and the issuer are read here but not kept.
                ASN1Extensions extensions = certificateList.tbsCertList.extensions;
                if (extensions != null)
                {
                    ASN1Extension extension = extensions.getExtension(ASN1Extension.ISSUING_DISTRIBUTION_POINT);
                    if (extension != null)
                    {
                        boolean flag = ASN1Boolean.getInstance(extension.getParsedValue()).value;
                    }
                }
                X500Name issuer = certificateList.tbsCertList.issuer;
                return holder;
            }
            catch (CRLException e)
            {
                throw new IllegalArgumentException("Cannot encode object: " + e.toString());
            }
        }
        else if (input instanceof KeyPair)
        {
            // Only the private half is converted: the recursive call takes the PrivateKey branch,
            // and a null private key falls through to the last branch and returns null.
            return convertCryptoObject(((KeyPair)input).getPrivate());
        }
        else if (input instanceof PrivateKey)
        {
            return PrivateKeyInfo.getInstance(((PrivateKey)input).getEncoded());
        }
        else if (input instanceof PublicKey)
        {
            return PublicKeyInfo.getInstance(((PublicKey)input).getEncoded());
        }
        else
        {
            // Unrecognised types, null included, are returned as given.
            return input;
        }
    }

    public CryptoObjectConverter(Object obj)
    {
        super(obj);
    }
}
